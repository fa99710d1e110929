package app.conjugation.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zenvalia.conjuu.ui.testView.TestViewFragment;

/**
 * Keeps the fragment it was created for.
 * Closing the review drawer (its continue button) after a checked question goes on to the next
 * one: at the end of each session the next button opens the drawer instead of advancing.
 */
public final class TestViewListener extends DrawerLayout.SimpleDrawerListener {
  public final TestViewFragment fragment;

  public TestViewListener(TestViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDrawerClosed(View drawerView) {
    if (fragment.getSessionController().mode == 2 && fragment.getTestController().hasNext()) {
      fragment.nextQuestion();
    }
  }
}
