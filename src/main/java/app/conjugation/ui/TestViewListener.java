package app.conjugation.ui;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zenvalia.conjuu.ui.testView.TestViewFragment;

/**
 * Keeps the fragment it was created for.
 */
public final class TestViewListener extends DrawerLayout.SimpleDrawerListener {
  public final TestViewFragment fragment;

  public TestViewListener(TestViewFragment fragment) {
    this.fragment = fragment;
  }
}
