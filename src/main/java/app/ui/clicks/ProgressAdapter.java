/*
 * Shows one row per day of study progress in a RecyclerView. onCreateViewHolder inflates a
 * DetailBinding for every position, and onBindViewHolder fills it from the ProgressItem at that
 * position. Each row gets the day of month with a language-dependent suffix, a success percentage
 * and two bars scaled against maxWordCount. Only the month's latest day also gets a month caption.
 * The items list and maxWordCount are public fields read on every bind, so assigning them alone
 * does not redraw rows. The constructor opens the vocabularies database and fails with
 * IllegalStateException if that does not work.
 */
package app.ui.clicks;

import app.tasks.RecyclerAdapter;
import app.tasks.RecyclerViewHolder;

import app.billing.DispatchingClickListener;

import app.conjugate.ActionModeCallbackWrapper;

import app.ui.binding.DetailBinding;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.room.RoomDatabase;

import app.settings.AccentSettings;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.ui.home.HomeFragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ProgressAdapter extends RecyclerAdapter {
   public AppDatabase database;
   /**
    * Raw list that must hold only ProgressItem objects, because binding casts the bound element
    * and the month scan casts every element; it starts empty.
    */
   public List items;
   public final ActionModeCallbackWrapper progressDao;
   public final HomeFragment homeFragment;
   /**
    * Word count that maps to a bar's full height; each day's learned and missed counts are divided
    * by it when the bars are sized.
    */
   public int maxWordCount;
   /**
    * Day of month without zero padding, so the 5th prints as 5 before its suffix is appended.
    */
   public final DateTimeFormatter dayFormatter;
   /**
    * Abbreviated month name, a space and a line break, then the year, giving the two-line month
    * caption.
    */
   public final DateTimeFormatter monthFormatter;

   public ProgressAdapter(int maxWordCount, HomeFragment homeFragment, Context context) {
      super();
      this.maxWordCount = maxWordCount;
      this.homeFragment = homeFragment;
      this.dayFormatter = DateTimeFormatter.ofPattern("d", Locale.getDefault());
      this.monthFormatter = DateTimeFormatter.ofPattern("MMM \nyyyy", Locale.getDefault());
      this.items = Collections.emptyList();

       try {
           // Room database named vocabularies; main-thread queries are allowed so DAO calls made
           // from UI code do not throw.
           final RoomDatabase.Builder<AppDatabase> databaseBuilder = AccentSettings.databaseBuilder(context, "vocabularies");
           databaseBuilder.allowMainThreadQueries();
           this.database = databaseBuilder.build();
       }
       catch (Exception ex) {
           System.out.println("Could not initiate Database");
           // Any build failure is rethrown wrapped, so the adapter is never constructed without a
           // database.
           throw new IllegalStateException("Could not initiate Database", ex);
       }
       this.progressDao = this.database.answerDao();
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder recyclerViewHolder, final int position) {
        // The cast holds because onCreateViewHolder ignores viewType and always builds a
        // ProgressViewHolder.
        final ProgressViewHolder progressViewHolder = (ProgressViewHolder)recyclerViewHolder;
        final ProgressItem progressItem = (ProgressItem)this.items.get(position);
        Log.d("ProgressAdapter", "onBindViewHolder: " + progressItem.date);
        final DetailBinding binding = progressViewHolder.binding;
        final int dayOfMonth = progressItem.date.getDayOfMonth();
        // Days outside 1 to 31 skip all binding and end in the IllegalStateException at the
        // bottom.
        if (1 <= dayOfMonth && 31 >= dayOfMonth) {
            final String language = Locale.getDefault().getLanguage();
            String suffix = null;
            pickSuffix: {
                // Japanese and Chinese locales fall through to the 日 suffix; every other language
                // gets an English ordinal.
                if (!"ja".equals(language)) {
                    if (!"zh".equals(language)) {
                        // English ordinal suffix; 11th to 13th always take "th"
                        suffix = "th";
                        if (11 > dayOfMonth || 13 < dayOfMonth) {
                            // Outside 11 to 13 the last digit decides: 22 gives nd and 23 gives
                            // rd, while 12 keeps th.
                            switch (dayOfMonth % 10) {
                                default: {
                                    suffix = "th";
                                    break;
                                }
                                case 3: {
                                    suffix = "rd";
                                    break;
                                }
                                case 2: {
                                    suffix = "nd";
                                    break;
                                }
                                case 1: {
                                    suffix = "st";
                                    break;
                                }
                            }
                            break pickSuffix;
                        }
                        break pickSuffix;
                    }
                }
                suffix = "日";
            }
            // Day and suffix join without a space, for example 22nd.
            binding.bodyText.setText(progressItem.date.format(this.dayFormatter) + suffix);
            int learned = progressItem.learned;
            int missed = progressItem.missed;
            int successPercent;
            // Learned 3 and missed 1 give 3/4 of 100 = 75; learned 2 and missed 1 give 66.67,
            // truncated by the int cast to 66. Zero learned gives 0 whatever missed is, and a
            // negative missed count reaches the last branch and also gives 0.
            if (learned > 0 && missed == 0) {
                successPercent = 100;
            }
            else if (learned == 0) {
                successPercent = 0;
            }
            else if (learned > 0 && missed > 0) {
                successPercent = (int)((float)learned / (learned + missed) * 100.0f);
            }
            else {
                successPercent = 0;
            }
            binding.footerText.setText(successPercent + "%");
            final Iterable<Object> iterable = this.items;
            // Collects every item sharing both this item's month and its year, so the same month
            // of another year is excluded.
            final ArrayList<Object> sameMonth = new ArrayList<Object>();
            for (final Object next : iterable) {
                if (((ProgressItem)next).date.getMonth() == progressItem.date.getMonth() && ((ProgressItem)next).date.getYear() == progressItem.date.getYear()) {
                    sameMonth.add(next);
                }
            }
            // the latest item of the month carries the month caption
            final Iterator<Object> monthIterator = sameMonth.iterator();
            // Keeps the greatest date seen; on equal dates the earlier element stays, because
            // compareTo must be strictly below zero to replace it.
            Object latest;
            if (!monthIterator.hasNext()) {
                latest = null;
            }
            else {
                latest = monthIterator.next();
                if (monthIterator.hasNext()) {
                    LocalDate latestSoFar = ((ProgressItem)latest).date;
                    do {
                        final Object candidate = monthIterator.next();
                        final LocalDate date = ((ProgressItem)candidate).date;
                        if (latestSoFar.compareTo(date) < 0) {
                            latest = candidate;
                            latestSoFar = date;
                        }
                    } while (monthIterator.hasNext());
                }
            }
            // latest is never null here, since the bound item itself always matches its own month
            // and year.
            final ProgressItem latestItem = (ProgressItem)latest;
            LocalDate latestDate;
            if (latestItem != null) {
                latestDate = latestItem.date;
            }
            else {
                latestDate = null;
            }
            final View separator = binding.separator;
            final TextView captionText = binding.captionText;
            // Only the row matching the month'suffix latest date shows the caption. All other rows are
            // hidden and cleared because holders are recycled.
            if (latestDate != null && Objects.equals(latestDate, progressItem.date)) {
                separator.setVisibility(View.VISIBLE);
                captionText.setVisibility(View.VISIBLE);
                // With rows for the 3rd and the 17th of one month, only the 17th's row reaches
                // this branch.
                captionText.setText(progressItem.date.format(monthFormatter));
            } else {
                separator.setVisibility(View.GONE);
                captionText.setVisibility(View.GONE);
                captionText.setText("");
            }
            final ImageView leftIcon;
            float learnedHeight;
            // The learned count shows as text only when positive; otherwise the text is hidden and
            // cleared for recycled holders.
            if (learned > 0) {
                leftIcon = binding.leftIcon;
                binding.headerText.setVisibility(View.VISIBLE);
                binding.headerText.setText(String.valueOf(learned));
                // Height is count / maxWordCount of the icon's max height: learned 5, maxWordCount
                // 20 and a max height of 200 give 50.
                learnedHeight = (float)learned / this.maxWordCount * leftIcon.getMaxHeight();
            } else {
                binding.headerText.setVisibility(View.GONE);
                binding.headerText.setText("");
                leftIcon = binding.leftIcon;
                learnedHeight = 0.0f;
            }
            final ImageView rightIcon = binding.rightIcon;
            float missedHeight;
            // The missed count sizes the right bar only and gets no text label.
            if (missed > 0) {
                missedHeight = (float)missed / this.maxWordCount * rightIcon.getMaxHeight();
            }
            else {
                missedHeight = 0.0f;
            }
            // A NaN height, as when maxWordCount and the max height are both 0, throws instead of
            // being rounded.
            if (Float.isNaN(learnedHeight)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // min keeps the bar within its max height; with maxWordCount 0 the ratio is infinite,
            // Math.round gives Integer.MAX_VALUE and the cap applies.
            leftIcon.getLayoutParams().height = Math.min(Math.round(learnedHeight), leftIcon.getMaxHeight());
            if (Float.isNaN(missedHeight)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            rightIcon.getLayoutParams().height = Math.min(Math.round(missedHeight), rightIcon.getMaxHeight());
            // A click anywhere on the row goes to a DispatchingClickListener given this adapter,
            // the item and the value 2.
            binding.getRoot().setOnClickListener(new DispatchingClickListener(this, progressItem, 2));
            return;
        }
        throw new IllegalStateException(("illegal day of month: " + dayOfMonth).toString());
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final RecyclerView recyclerView, final int viewType) {
        // viewType is not used: every row gets the DetailBinding layout, which RecyclerView
        // attaches to the parent itself.
        final LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
        final DetailBinding detailBinding = DetailBinding.inflate(layoutInflater, recyclerView, false);
        return new ProgressViewHolder(detailBinding);
    }
}
