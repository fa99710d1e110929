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

/**
 * One bar row per day in items. Bar heights scale the learned and missed counts against
 * maxWordCount. The latest day of each month also shows a month caption.
 */
public final class ProgressAdapter extends RecyclerAdapter {
   public AppDatabase database;
   public List items;
   public final ActionModeCallbackWrapper progressDao;
   public final HomeFragment homeFragment;
   public int maxWordCount;
   public final DateTimeFormatter dayFormatter;
   public final DateTimeFormatter monthFormatter;

   public ProgressAdapter(int maxWordCount, HomeFragment homeFragment, Context context) {
      super();
      this.maxWordCount = maxWordCount;
      this.homeFragment = homeFragment;
      this.dayFormatter = DateTimeFormatter.ofPattern("d", Locale.getDefault());
      // Month abbreviation, then the year on its own line.
      this.monthFormatter = DateTimeFormatter.ofPattern("MMM \nyyyy", Locale.getDefault());
      this.items = Collections.emptyList();

       try {
           final RoomDatabase.Builder<AppDatabase> databaseBuilder = AccentSettings.databaseBuilder(context, "vocabularies");
           databaseBuilder.allowMainThreadQueries();
           this.database = databaseBuilder.build();
       }
       catch (Exception ex) {
           System.out.println("Could not initiate Database");
           throw new IllegalStateException("Could not initiate Database", ex);
       }
       this.progressDao = this.database.vocabularyDao();
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder recyclerViewHolder, final int n) {
        final ProgressViewHolder progressViewHolder = (ProgressViewHolder)recyclerViewHolder;
        final ProgressItem progressItem = (ProgressItem)this.items.get(n);
        Log.d("ProgressAdapter", "onBindViewHolder: " + progressItem.date);
        final DetailBinding binding = progressViewHolder.binding;
        final int n2 = progressItem.date.getDayOfMonth();
        if (1 <= n2 && 31 >= n2) {
            final String language = Locale.getDefault().getLanguage();
            String s = null;
            Label_0354: {
                // ja and zh fall through to the 日 suffix. Every other language gets an English
                // ordinal.
                if (!"ja".equals(language)) {
                    if (!"zh".equals(language)) {
                        // English ordinal suffix; 11th to 13th always take "th"
                        s = "th";
                        if (11 > n2 || 13 < n2) {
                            // Picked by last digit: 1 gives "1st", 22 "22nd", 23 "23rd". The range
                            // check above sends 12 to "12th".
                            switch (n2 % 10) {
                                default: {
                                    s = "th";
                                    break;
                                }
                                case 3: {
                                    s = "rd";
                                    break;
                                }
                                case 2: {
                                    s = "nd";
                                    break;
                                }
                                case 1: {
                                    s = "st";
                                    break;
                                }
                            }
                            break Label_0354;
                        }
                        break Label_0354;
                    }
                }
                s = "日";
            }
            binding.bodyText.setText(progressItem.date.format(this.dayFormatter) + s);
            // Success rate, truncated toward zero: 2 learned and 1 missed gives 66%. No learned
            // words gives 0% even when there are misses.
            int n3 = progressItem.learned;
            int n4 = progressItem.missed;
            int n5;
            if (n3 > 0 && n4 == 0) {
                n5 = 100;
            }
            else if (n3 == 0) {
                n5 = 0;
            }
            else if (n3 > 0 && n4 > 0) {
                n5 = (int)((float)n3 / (n3 + n4) * 100.0f);
            }
            else {
                n5 = 0;
            }
            binding.footerText.setText(n5 + "%");
            // Scans every item for each bound row, so the cost of binding grows with list length.
            final Iterable<Object> iterable = this.items;
            final ArrayList<Object> collection = new ArrayList<Object>();
            for (final Object next : iterable) {
                if (((ProgressItem)next).date.getMonth() == progressItem.date.getMonth() && ((ProgressItem)next).date.getYear() == progressItem.date.getYear()) {
                    collection.add(next);
                }
            }
            // the latest item of the month carries the month caption
            final Iterator<Object> iterator2 = collection.iterator();
            Object next2;
            if (!iterator2.hasNext()) {
                next2 = null;
            }
            else {
                next2 = iterator2.next();
                if (iterator2.hasNext()) {
                    LocalDate greatestMonth = ((ProgressItem)next2).date;
                    do {
                        final Object next3 = iterator2.next();
                        final LocalDate date = ((ProgressItem)next3).date;
                        // The strict comparison keeps the first of several equal dates.
                        if (greatestMonth.compareTo(date) < 0) {
                            next2 = next3;
                            greatestMonth = date;
                        }
                    } while (iterator2.hasNext());
                }
            }
            final ProgressItem progressItem2 = (ProgressItem)next2;
            LocalDate date2;
            if (progressItem2 != null) {
                date2 = progressItem2.date;
            }
            else {
                date2 = null;
            }
            final View separator = binding.separator;
            final TextView captionText = binding.captionText;
            // Only the row matching the month's latest date shows the caption. All other rows are
            // hidden and cleared because holders are recycled.
            if (date2 != null && Objects.equals(date2, progressItem.date)) {
                separator.setVisibility(View.VISIBLE);
                captionText.setVisibility(View.VISIBLE);
                captionText.setText(progressItem.date.format(monthFormatter));
            } else {
                separator.setVisibility(View.GONE);
                captionText.setVisibility(View.GONE);
                captionText.setText("");
            }
            final ImageView leftIcon;
            float n6;
            if (n3 > 0) {
                leftIcon = binding.leftIcon;
                binding.headerText.setVisibility(View.VISIBLE);
                binding.headerText.setText(String.valueOf(n3));
                // Height is learned / maxWordCount * max bar height. For example, 5 of 20 with a
                // 200 px maximum gives 50.
                n6 = (float)n3 / this.maxWordCount * leftIcon.getMaxHeight();
            } else {
                // Cleared so a recycled holder does not keep an old count.
                binding.headerText.setVisibility(View.GONE);
                binding.headerText.setText("");
                leftIcon = binding.leftIcon;
                n6 = 0.0f;
            }
            final ImageView rightIcon = binding.rightIcon;
            float n7;
            if (n4 > 0) {
                n7 = (float)n4 / this.maxWordCount * rightIcon.getMaxHeight();
            }
            else {
                n7 = 0.0f;
            }
            // With maxWordCount 0, the ratio is infinite and rounds to Integer.MAX_VALUE, which
            // the min below clamps. Infinity times a zero max height is NaN and throws here.
            if (Float.isNaN(n6)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Capped so counts above maxWordCount never exceed the maximum bar height.
            leftIcon.getLayoutParams().height = Math.min(Math.round(n6), leftIcon.getMaxHeight());
            if (Float.isNaN(n7)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            rightIcon.getLayoutParams().height = Math.min(Math.round(n7), rightIcon.getMaxHeight());
            binding.getRoot().setOnClickListener(new DispatchingClickListener(this, progressItem, 2));
            return;
        }
        throw new IllegalStateException(("illegal day of month: " + n2).toString());
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final RecyclerView recyclerView, final int n) {
        final LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
        final DetailBinding detailBinding = DetailBinding.inflate(layoutInflater, recyclerView, false);
        return new ProgressViewHolder(detailBinding);
    }
}
