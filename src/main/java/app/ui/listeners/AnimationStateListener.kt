package app.ui.listeners

import android.animation.AnimatorListenerAdapter

/**
 * Animator listener of the checkbox slide, keyed by kind: 0 for CheckBoxHolder, 1 for
 * SelectItemViewHolder. The slide needs
 * nothing at its start or end, so every callback keeps the adapter's empty default.
 */
class AnimationStateListener(val kind: Int) : AnimatorListenerAdapter()
