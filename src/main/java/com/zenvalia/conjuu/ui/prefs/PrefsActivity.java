/*
 * Hosts the settings screens in a fragment container above a horizontal list of related apps. On
 * first creation it adds either the reminders screen or the main settings screen, chosen by the
 * boolean extra "goToReminders". Preference clicks that name a fragment come back through
 * onPreferenceStartFragment, which swaps fragments and adds them to the back stack.
 * onSupportNavigateUp pops that stack before falling back to the default behaviour. The adapter is
 * created in the constructor and refilled at the end of onCreate.
 */
package com.zenvalia.conjuu.ui.prefs;

import com.zenvalia.conjuu.R;
import kotlin.collections.CollectionsKt;

import app.prefs.AppItem;
import app.prefs.AppItemAdapter;
import app.prefs.SettingsFragment;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ListScreenBinding;

import app.ui.clicks.SharedClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.preference.PreferenceFragmentCompat;

public final class PrefsActivity extends AppCompatActivity implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    public static final int DEFAULT_INDEX = 0;
    public ListScreenBinding binding;
    /**
     * This is final and starts with an empty list, so the RecyclerView can take it before onCreate
     * fills it.
     */
    public final AppItemAdapter adapter;
    public SettingsFragment fragment;
    public FloatingActionButton fab;
    public RecyclerView recyclerView;

    public PrefsActivity() {
        AppItemAdapter itemAdapter = new AppItemAdapter();
        itemAdapter.items = CollectionsKt.emptyList();
        this.adapter = itemAdapter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListScreenBinding inflate = ListScreenBinding.inflate(getLayoutInflater());
        NullChecks.checkNotNullExpressionValue("inflate(layoutInflater)", inflate);
        this.binding = inflate;
        View root = inflate.getRoot();
        NullChecks.checkNotNullExpressionValue("binding.root", root);
        setContentView(root);
        ListScreenBinding listScreenBinding = this.binding;
        if (listScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listScreenBinding.toolbar.setNavigationIcon(R.drawable.ic_prefs_back);
        ListScreenBinding listScreenBinding2 = this.binding;
        if (listScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Toolbar navigation clicks go to a SharedClickListener constructed with 2 and this
        // activity.
        listScreenBinding2.toolbar.setNavigationOnClickListener(new SharedClickListener(2, this));
        ListScreenBinding listScreenBinding3 = this.binding;
        if (listScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the reference to the add button is kept here; it gets no listener in this class.
        this.fab = listScreenBinding3.addButton;
        // After recreation the fragment manager restores the existing fragment itself, and adding
        // another would stack two in the container.
        if (savedInstanceState == null) {
            Bundle extras = new Bundle();
            boolean goToReminders = getIntent().getBooleanExtra("goToReminders", false);
            extras.putBoolean("goToReminders", goToReminders);
            // The reminders screen is added without arguments, and this.fragment stays null on
            // this path.
            if (goToReminders) {
                SettingsRemindersFragment fragment = new SettingsRemindersFragment();
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.fragment_container, fragment, null);
                fragmentTransaction.commit();
            } else {
                // The bundle holding the "goToReminders" flag becomes the settings fragment's
                // arguments.
                SettingsFragment fragment = new SettingsFragment();
                this.fragment = fragment;
                fragment.setArguments(extras);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNull(settingsFragment);
                fragmentTransaction.add(R.id.fragment_container, settingsFragment, null);
                // Neither initial fragment goes on the back stack, so the count is 0 until a
                // preference opens a sub-screen.
                fragmentTransaction.commit();
            }
        }
        ListScreenBinding listScreenBinding4 = this.binding;
        if (listScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A horizontal LinearLayoutManager makes the related-app list scroll sideways.
        listScreenBinding4.itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ListScreenBinding listScreenBinding5 = this.binding;
        if (listScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listScreenBinding5.itemList.setAdapter(this.adapter);
        ListScreenBinding listScreenBinding6 = this.binding;
        if (listScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.recyclerView = listScreenBinding6.itemList;
        Context context = getApplicationContext();
        // Each AppItem carries a title, an icon resource, a package id and a flavour key. The
        // flavour keys are used below to find this app's own entry.
        ArrayList appItemList = new ArrayList();
        String string = context.getString(R.string.LLFrenchAppTitle);
        NullChecks.checkNotNullExpressionValue("context.getString(R.string.LLFrenchAppTitle)", string);
        appItemList.add(new AppItem(string, R.drawable.ic_app_french, "com.lescadeaux.conjuu.fr", "french"));
        String string2 = context.getString(R.string.LLSpanishAppTitle);
        NullChecks.checkNotNullExpressionValue("context.getString(R.string.LLSpanishAppTitle)", string2);
        appItemList.add(new AppItem(string2, R.drawable.ic_app_spanish, "com.lescadeaux.conjuu.es", "spanish"));
        String string3 = context.getString(R.string.LLGermanAppTitle);
        NullChecks.checkNotNullExpressionValue("context.getString(R.string.LLGermanAppTitle)", string3);
        appItemList.add(new AppItem(string3, R.drawable.ic_app_spanish, "com.lescadeaux.conjuu.de", "german"));
        String string4 = context.getString(R.string.LLItalianAppTitle);
        NullChecks.checkNotNullExpressionValue("context.getString(R.string.LLItalianAppTitle)", string4);
        appItemList.add(new AppItem(string4, R.drawable.ic_app_italian, "com.lescadeaux.conjuu.it", "italian"));
        // collectionSizeOrDefault returns the list's size, 4, so the flavour list is presized to
        // 4. The default of 10 applies only to iterables with no known size.
        ArrayList flavours = new ArrayList(CollectionsKt.collectionSizeOrDefault(appItemList, 10));
        Iterator it = appItemList.iterator();
        while (it.hasNext()) {
            flavours.add(((AppItem) it.next()).flavour);
        }
        // This is removal by index: this app's own entry ("spanish") leaves the list of related
        // apps. indexOf would return -1 if it were missing, and remove(-1) throws.
        appItemList.remove(flavours.indexOf("spanish"));
        // After the removal three items remain: french, german and italian. notifyDataSetChanged
        // redraws the whole list.
        this.adapter.items = appItemList;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        NullChecks.checkNotNullParameter("item", item);
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // The home item always closes the activity, whatever the back-stack depth.
        finish();
        return true;
    }

    /**
     * When the back stack has entries, it is popped and true is returned. Otherwise the
     * superclass handles the call.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (!(backStackCount > 0)) {
            return super.onSupportNavigateUp();
        }
        FragmentManager qf = getSupportFragmentManager();
        // popBackStack is asynchronous. The pop runs on a later pass of the main thread, not
        // before this method returns.
        qf.popBackStack();
        return true;
    }

    /**
     * Opens the fragment class named by a preference in place of the current screen. Returning
     * true tells the preference library that the navigation is handled.
     */
    public final boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        NullChecks.checkNotNullParameter("caller", caller);
        NullChecks.checkNotNullParameter("pref", pref);
        // Extras are created on demand so the new fragment always receives a non-null argument
        // bundle. Changes it makes to them are visible through pref.getExtras().
        if (pref.peekExtras() == null) {
            pref.getExtras();
        }
        Bundle args = pref.getExtras();
        NullChecks.checkNotNullExpressionValue("pref.extras", args);
        FragmentFactory fragmentFactory = getSupportFragmentManager().getFragmentFactory();
        String fragmentName = pref.getFragment();
        // pref.getFragment() must name a fragment class, because it is what the factory instantiates.
        Intrinsics.checkNotNull(fragmentName);
        Fragment fragment = fragmentFactory.instantiate(getClassLoader(), fragmentName);
        fragment.setArguments(args);
        // Request code 0 registers the calling fragment as the target, so the new fragment can
        // reach it through getTargetFragment.
        fragment.setTargetFragment(caller, 0);
        FragmentManager qf = getSupportFragmentManager();
        FragmentTransaction transaction = qf.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, null);
        // Pushing onto the back stack makes the count positive, so up navigation and back return
        // to the calling screen.
        transaction.addToBackStack(null);
        transaction.commit();
        return true;
    }
}
