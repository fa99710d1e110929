// Stand-in: play-services-base (not served); DispatchTask kind 5 (nothing in the app constructs it).
package services;

import status.ConnectionStatus;

public class SignInTask {
    public Callback callback;

    public interface Callback {
        void onSignInFailed(ConnectionStatus status);
    }
}
