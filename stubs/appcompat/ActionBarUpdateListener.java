// Stand-in for the appcompat/core ViewPropertyAnimatorCompat update-listener wrapper that
// AnimationUpdateListener's dead kind 4 copies (the WindowDecorActionBar container redraw); nothing
// in the app constructs it. owner is the wrapped listener's owner (WindowDecorActionBarInternals).
package appcompat;

public class ActionBarUpdateListener {
    public Object owner;
}
