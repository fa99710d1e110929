package app.conjugation.ui;

import com.zenvalia.conjuu.ui.testView.TestViewFragment;

/**
 * Keeps the fragment it was created for.
 */
public final class TestViewListener implements m0.c_2 {
  public final TestViewFragment fragment;

  public TestViewListener(TestViewFragment fragment) {
    this.fragment = fragment;
  }
}
