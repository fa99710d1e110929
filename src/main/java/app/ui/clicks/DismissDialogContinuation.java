/*
 * Coroutine body that dismisses a VocabularyUpdateDialogFragment when it runs, and does nothing if
 * the dialog reference is null. create copies the dialog reference into a new instance bound to
 * the given continuation. invoke builds that instance, runs its body at once and returns Unit.
 */
package app.ui.clicks;

import androidx.fragment.app.DialogFragment;

import app.conjugation.guide.VocabularyUpdateDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VocabularyUpdateDialogFragment dialog;

    public DismissDialogContinuation(VocabularyUpdateDialogFragment homeDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.dialog = homeDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissDialogContinuation(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DismissDialogContinuation continuation = (DismissDialogContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value carries a failure, so the dialog is dismissed only on a
        // normal resume.
        ResultKt.throwOnFailure(obj);
        DialogFragment dialogFragment = this.dialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
