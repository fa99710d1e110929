/*
 * A preference whose bound row attaches a RateClickListener, constructed with 1 and this
 * preference, to the button found by id. The three shorter constructors pass defaults down to the
 * four-argument one: a null AttributeSet, then R.attr.preferenceStyle, which is then reused as the
 * style resource.
 */
package com.zenvalia.conjuu.ui.prefs;

import listeners.RateClickListener;

import app.runtime.NullChecks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.preference.Preference;

import androidx.preference.PreferenceViewHolder;

import com.zenvalia.conjuu.R;

public final class RateAndFeedbackPreference extends Preference {
    public RateAndFeedbackPreference(Context context) {
        this(context, null);
        NullChecks.checkNotNullParameter("context", context);
    }

    public RateAndFeedbackPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.preferenceStyle);
        NullChecks.checkNotNullParameter("context", context);
    }

    /**
     * The same value is passed as both the style attribute and the style resource.
     */
    public RateAndFeedbackPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, defStyleAttr);
        NullChecks.checkNotNullParameter("context", context);
    }

    public RateAndFeedbackPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        NullChecks.checkNotNullParameter("context", context);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View view = holder.itemView;
        // findViewById returns null if no view has that id, so the row then gets no listener. A
        // view of another type makes the cast throw ClassCastException.
        Button button = view != null ? (Button) view.findViewById(R.id.textView) : null;
        if (button != null) {
            // The listener is set again on every bind because recycled rows may be bound to this
            // preference more than once.
            button.setOnClickListener(new RateClickListener(1, this));
        }
    }
}
