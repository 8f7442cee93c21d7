/*
 * Carries the saved state of a suspended CreateViewModel.ensureCurrentImageNsfwResolved call. On
 * resume it stores the result and calls that method again with itself.
 */
package app.anim;

import coroutine.ContinuationImpl;
import coroutine.DebugMetadata;
import snap.ai.aiart.model.avatar.ResultModel;
import snap.ai.aiart.vm.CreateViewModel;

@DebugMetadata(c = "snap.ai.aiart.vm.CreateViewModel", f = "CreateViewModel.kt", l = 186, m = "ensureCurrentImageNsfwResolved")
public final class EnsureNsfwContinuation extends ContinuationImpl {

    public final CreateViewModel viewModel;
    public ResultModel resultModel;
    public Object data;
    public int resumeState;

    public EnsureNsfwContinuation(CreateViewModel createViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = createViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // ORs in the sign bit while keeping the lower state bits, before the view model method is
        // re-entered with this object.
        this.resumeState |= Integer.MIN_VALUE;
        return this.viewModel.ensureCurrentImageNsfwResolved(this);
    }
}
