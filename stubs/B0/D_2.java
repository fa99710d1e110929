// Stand-in for the appcompat/core ViewPropertyAnimatorCompat update-listener wrapper that
// AnimationUpdateListener's dead kind 4 copies (the WindowDecorActionBar container redraw); nothing
// in the app constructs it. b = the wrapped listener's owner (e.T_2).
package B0;

public class D_2 {
    public Object b;
}
