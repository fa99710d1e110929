/*
 * Builds and sizes the layered drawables behind a MaterialCardView: a shadow shape for the
 * background, a foreground shape, a lazily made ripple, and a checked-icon layer. One
 * ShapeAppearanceModel is pushed into every shape drawable so they share the same corners. The
 * corner treatments and the card's compat-padding and corner-overlap flags set the insets, the
 * content padding and the checked layer's position. The checked icon is shown or hidden by setting
 * its alpha directly or by running a ValueAnimator from the current progress.
 */
package app.ui.card;

import app.ui.listeners.AnimationUpdateListener;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.zenvalia.conjuu.R;
import com.google.android.material.card.MaterialCardView;

import com.google.android.material.animation.AnimationUtils;
import app.cardshadow.RoundRectBackground;
import app.cardshadow.ShadowPadding;
import app.cardview.CardDelegate;
import androidx.core.view.ViewCompat;
import app.compat.ViewRegistry;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.WeakHashMap;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.resources.MaterialAttributes;
import app.ripple.RippleStateSets;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import android.graphics.Color;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.shape.ShapedDrawable;

import app.settings.AccentSettings;

public final class CardShapeHelper {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    /**
     * Placeholder for the checked-icon layer when no icon is given; it is a ColorDrawable only on
     * API 28 and below, and null above that.
     */
    public static final ColorDrawable COMPAT_SHADOW_COLOR = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    public final MaterialCardView cardView;
    public Drawable checkedIcon;
    public Drawable checkedIconForeground;
    public int contentPaddingLeft;
    public int contentPaddingRight;
    public int contentPaddingTop;
    public ColorStateList foregroundColor;
    public boolean foregroundSet;
    public final ShapedDrawable foregroundShape;
    public int gravity;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public ShapeAppearanceModel shapeAppearanceModel;
    public final ShapedDrawable shadowShape;
    public RippleDrawable rippleDrawable = null;
    /**
     * Extra padding per side, added on top of the corner inset in updateContentPadding.
     */
    public final Rect contentBounds = new Rect();
    public boolean backgroundOverwritten = false;
    /**
     * Checked-icon visibility from 0 (hidden) to 1 (shown); an animation starts from this value,
     * so a reversal resumes mid-way.
     */
    public float checkedAnimationProgress = 0.0f;
    /**
     * At most one check animation runs at a time; setCheckedIconAnimated cancels the old one
     * before starting another.
     */
    public ValueAnimator checkAnimator = null;
    /**
     * Both built lazily by getContentLayer; until then they are null, and setShapeAppearanceModel
     * and setCheckedIcon skip them.
     */
    public ShapedDrawable rippleShape = null;
    public LayerDrawable contentLayer = null;
    public final TimeInterpolator checkInterpolator;
    public final int checkedDuration;
    public final int uncheckedDuration;

    public CardShapeHelper(MaterialCardView materialCardView, AttributeSet attributeSet) {
        this.cardView = materialCardView;
        // Shadow shape for the card background, read from the card's attributes and style and
        // given an elevation overlay and a dark grey shadow.
        ShapedDrawable shape = new ShapedDrawable(materialCardView.getContext(), attributeSet, 2130969370, 2132018231);
        this.shadowShape = shape;
        shape.initializeElevationOverlay(materialCardView.getContext());
        shape.setShadowColor(Color.DKGRAY);
        ShapeAppearanceModel.Builder builder = shape.getShapeAppearanceModel().toBuilder();
        TypedArray obtainStyledAttributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, R.styleable.CardView, 2130969370, R.style.CardView);
        // If the style sets a corner size, it replaces all four corners with the same absolute
        // size.
        if (obtainStyledAttributes.hasValue(3)) {
            float dimension = obtainStyledAttributes.getDimension(3, 0.0f);
            builder.setTopLeftCornerSize(new AbsoluteCornerSize(dimension));
            builder.setTopRightCornerSize(new AbsoluteCornerSize(dimension));
            builder.setBottomRightCornerSize(new AbsoluteCornerSize(dimension));
            builder.setBottomLeftCornerSize(new AbsoluteCornerSize(dimension));
        }
        // Must be created before setShapeAppearanceModel runs, so the foreground gets the same
        // corners as the shadow shape.
        this.foregroundShape = new ShapedDrawable();
        setShapeAppearanceModel(builder.build());
        this.checkInterpolator = AccentSettings.resolveInterpolator(materialCardView.getContext(), 2130969443, AnimationUtils.LINEAR_INTERPOLATOR);
        // Both durations fall back to 300 ms when the theme does not resolve the attribute.
        this.checkedDuration = MaterialAttributes.resolveInteger(materialCardView.getContext(), 2130969433, 300);
        this.uncheckedDuration = MaterialAttributes.resolveInteger(materialCardView.getContext(), 2130969432, 300);
        obtainStyledAttributes.recycle();
    }

    /**
     * Distance a corner cuts into the card's bounds. Rounded, radius 8: (1 - cos 45°) * 8 ≈ 2.34.
     * Cut, size 8: 4. Other treatments: 0.
     */
    public static float getInsetForShape(CornerTreatment navHostLookup, float f) {
        if (navHostLookup instanceof RoundedCornerTreatment) {
            return (float) ((1.0d - COS_45) * f);
        }
        if (navHostLookup instanceof CutCornerTreatment) {
            return f / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Largest inset over the four corners, each from its treatment and the shadow shape's resolved
     * corner size, so padding clears the deepest corner.
     */
    public final float getMaxInset() {
        CornerTreatment navHostLookup = this.shapeAppearanceModel.getTopLeftCorner();
        ShapedDrawable shape = this.shadowShape;
        return Math.max(Math.max(getInsetForShape(navHostLookup, shape.getTopLeftCornerResolvedSize()), getInsetForShape(this.shapeAppearanceModel.getTopRightCorner(), shape.getTopRightCornerResolvedSize())), Math.max(getInsetForShape(this.shapeAppearanceModel.getBottomRightCorner(), shape.getBottomRightCornerResolvedSize()), getInsetForShape(this.shapeAppearanceModel.getBottomLeftCorner(), shape.getBottomLeftCornerResolvedSize())));
    }

    public final LayerDrawable getContentLayer() {
        // The ripple uses rippleShape as its mask, so touches are clipped to the card's corners;
        // it is built once and reused.
        if (this.rippleDrawable == null) {
            int[] states = RippleStateSets.states;
            ShapeAppearanceModel shapeModel = this.shapeAppearanceModel;
            this.rippleShape = new ShapedDrawable(shapeModel);
            RippleDrawable rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShape);
            this.rippleDrawable = rippleDrawable;
        }
        if (this.contentLayer == null) {
            // Layer order is ripple, foreground, checked icon. Index 2 gets an id so
            // setCheckedIcon can swap that layer in place.
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.foregroundShape, this.checkedIconForeground});
            this.contentLayer = layerDrawable;
            layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.contentLayer;
    }

    public final CardInsetDrawable createInsetDrawable(Drawable drawable) {
        int i;
        int i2;
        MaterialCardView materialCardView = this.cardView;
        // With compat padding, max elevation 4 and no corner padding: the 1.5x value is ceil(6) =
        // 6 and the other is ceil(4) = 4. Without compat padding both are 0.
        if (materialCardView.getUseCompatPadding()) {
            i = (int) Math.ceil((shouldAddCornerPadding() ? getMaxInset() : 0.0f) + (materialCardView.getMaxCardElevation() * 1.5f));
            i2 = (int) Math.ceil((shouldAddCornerPadding() ? getMaxInset() : 0.0f) + materialCardView.getMaxCardElevation());
        } else {
            i = 0;
            i2 = 0;
        }
        // The elevation-only value goes in the first and third slots, the 1.5x value in the second
        // and fourth.
        return new CardInsetDrawable(drawable, i2, i, i2, i);
    }

    /**
     * Positions the checked-icon layer (index 2) inside the given width and height; it does
     * nothing until getContentLayer has built the layer.
     */
    public final void updateLayerInsets(int i, int i2) {
        if (this.contentLayer != null) {
            MaterialCardView materialCardView = this.cardView;
            int i3;
            int i4;
            if (materialCardView.getUseCompatPadding()) {
                // Twice the compat-padding insets, because the room to subtract covers both sides.
                i3 = (int) Math.ceil(((materialCardView.getMaxCardElevation() * 1.5f) + (shouldAddCornerPadding() ? getMaxInset() : 0.0f)) * 2.0f);
                i4 = (int) Math.ceil((materialCardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxInset() : 0.0f)) * 2.0f);
            } else {
                i3 = 0;
                i4 = 0;
            }
            int i5 = this.gravity;
            int i6;
            // Gravity bits choose which edge the icon keeps the padding offset from; the opposite
            // edge gets the rest of the size. Width 100, left and right padding 16, no compat
            // padding: near side 16, far side 100 - 16 - 16 = 68.
            if ((i5 & 8388613) == 8388613) {
                i6 = ((i - this.contentPaddingLeft) - this.contentPaddingRight) - i4;
            } else {
                i6 = this.contentPaddingLeft;
            }
            int i7 = (i5 & 80) == 80 ? this.contentPaddingLeft : ((i2 - this.contentPaddingLeft) - this.contentPaddingRight) - i3;
            int i8;
            if ((i5 & 8388613) == 8388613) {
                i8 = this.contentPaddingLeft;
            } else {
                i8 = ((i - this.contentPaddingLeft) - this.contentPaddingRight) - i4;
            }
            int i9 = (i5 & 80) == 80 ? ((i2 - this.contentPaddingLeft) - this.contentPaddingRight) - i3 : this.contentPaddingLeft;
            WeakHashMap weakHashMap = ViewRegistry.views;
            int i10;
            // Swap left and right insets when the layout direction is right-to-left
            if (ViewCompat.getLayoutDirection(materialCardView) == 1) {
                i10 = i6;
            } else {
                i10 = i8;
                i8 = i6;
            }
            // In left-to-right layout the example above gives left 16 and right 68; right-to-left
            // swaps them.
            this.contentLayer.setLayerInset(2, i8, i9, i10, i7);
        }
    }

    public final void setCheckedIconAnimated(boolean z, boolean z2) {
        float f = 1.0f;
        Drawable drawable = this.checkedIconForeground;
        if (drawable != null) {
            // Animated path. The duration is scaled by the distance left to travel: checking from
            // progress 0.25 gives 300 * 0.75 = 225 ms.
            if (z2) {
                if (!z) {
                    f = 0.0f;
                }
                float f2 = z ? 1.0f - this.checkedAnimationProgress : this.checkedAnimationProgress;
                ValueAnimator valueAnimator = this.checkAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                    this.checkAnimator = null;
                }
                ValueAnimator ofFloat = ValueAnimator.ofFloat(this.checkedAnimationProgress, f);
                this.checkAnimator = ofFloat;
                ofFloat.addUpdateListener(new AnimationUpdateListener(1, this));
                this.checkAnimator.setInterpolator(this.checkInterpolator);
                this.checkAnimator.setDuration((long) ((z ? this.checkedDuration : this.uncheckedDuration) * f2));
                this.checkAnimator.start();
                return;
            }
            // Immediate path: full or zero alpha, and progress jumps to the end value so a later
            // animation starts from there.
            drawable.setAlpha(z ? 255 : 0);
            if (!z) {
                f = 0.0f;
            }
            this.checkedAnimationProgress = f;
        }
    }

    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            // Mutating keeps the tint from changing other drawables that share this one's state.
            Drawable mutate = drawable.mutate();
            this.checkedIconForeground = mutate;
            DrawableCompat.setTintList(mutate, this.strokeColor);
            // Shows or hides the new icon at once to match the card's current checked state.
            setCheckedIconAnimated(this.cardView.isChecked(), false);
        } else {
            this.checkedIconForeground = COMPAT_SHADOW_COLOR;
        }
        LayerDrawable layerDrawable = this.contentLayer;
        if (layerDrawable != null) {
            // Swaps the drawable by layer id, so the ripple and foreground layers keep their
            // order.
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIconForeground);
        }
    }

    public final void setShapeAppearanceModel(ShapeAppearanceModel shapeModel) {
        this.shapeAppearanceModel = shapeModel;
        ShapedDrawable shape = this.shadowShape;
        shape.setShapeAppearanceModel(shapeModel);
        // The compat shadow is turned on only when the shape is not a plain round rect.
        shape.compatShadow = !shape.isRoundRect();
        ShapedDrawable foreground = this.foregroundShape;
        if (foreground != null) {
            foreground.setShapeAppearanceModel(shapeModel);
        }
        ShapedDrawable ripple = this.rippleShape;
        if (ripple != null) {
            ripple.setShapeAppearanceModel(shapeModel);
        }
    }

    public final boolean shouldAddCornerPadding() {
        MaterialCardView materialCardView = this.cardView;
        // Needs all three: corner overlap prevention, a round-rect shape and compat padding.
        return materialCardView.getPreventCornerOverlap() && this.shadowShape.isRoundRect() && materialCardView.getUseCompatPadding();
    }

    public final void updateContentPadding() {
        MaterialCardView materialCardView = this.cardView;
        // The corner inset is used when overlap prevention meets a non-round-rect shape, or when
        // shouldAddCornerPadding holds. It is then reduced by (1 - cos 45°) * radius when overlap
        // prevention and compat padding are both on. Round rect, radius 8, both flags on: 2.34 -
        // 2.34 = 0.
        int maxInset = (int) ((((materialCardView.getPreventCornerOverlap() && !this.shadowShape.isRoundRect()) || shouldAddCornerPadding()) ? getMaxInset() : 0.0f) - (materialCardView.getPreventCornerOverlap() && this.cardView.getUseCompatPadding() ? (float) ((1.0d - COS_45) * materialCardView.getRadius()) : 0.0f));
        Rect rect = this.contentBounds;
        materialCardView.setContentPadding(maxInset + rect.left, maxInset + rect.top, rect.right + maxInset, rect.bottom + maxInset);
        CardDelegate delegate = new CardDelegate(materialCardView);
        // Without compat padding the shadow takes no space, so its padding is zeroed.
        if (!((CardView) delegate.cardView).getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundRectBackground background = (RoundRectBackground) ((Drawable) delegate.background);
        float padding = background.padding;
        float radius = background.radius;
        CardView card = (CardView) delegate.cardView;
        // Shadow padding comes from the background's padding and radius, rounded up so the shadow
        // is never clipped.
        int horizontal = (int) Math.ceil(ShadowPadding.horizontalPadding(padding, radius, card.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(ShadowPadding.verticalPadding(padding, radius, card.getPreventCornerOverlap()));
        delegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    public final void refreshCardBackground() {
        // A background that was overwritten is kept; the inset checked-icon foreground is always
        // set again.
        if (!this.backgroundOverwritten) {
            this.cardView.setBackgroundDrawable(createInsetDrawable(this.shadowShape));
        }
        this.cardView.setForeground(createInsetDrawable(this.checkedIcon));
    }
}
