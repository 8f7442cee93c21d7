package snap.ai.aiart.activity;

import android.view.View;

import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.alledor.vm.CreateViewModel;

public final class CreateDelayedTask implements Runnable {

    public final int mode;
    public final CreateActivity activity;

    public CreateDelayedTask(CreateActivity createActivity, int i) {
        mode = i;
        activity = createActivity;
    }

    @Override
    public final void run() {
        int i = mode;
        CreateActivity createActivity = activity;
        switch (i) {
            case 0:
                int templateCount = CreateActivity.MAX_TEMPLATE_COUNT;
                View view = ((ActivityCreateBinding) createActivity.getVb()).layoutUseScore;

                if (view != null && view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                }
                break;
            default:
                if (createActivity.isFromGallery) {
                    createActivity.isFromGallery = false;
                    if (createActivity.isPro) {
                        if (createActivity.isClickRecreate) {
                            boolean slow = ((CreateViewModel) createActivity.getVm()).getCurrentStyle().isSlow();
                            CreateActivity.addResultPage(2, createActivity, slow);
                            if (slow) {
                                CreateActivity.startGenerate(createActivity, 60, false, false, false, 0, 748);
                            } else {
                                CreateActivity.startGenerate(createActivity, 20, false, false, false, 0, 748);
                            }
                        } else {
                            if (!createActivity.isClickChatEdit) {
                                break;
                            }
                            CreateActivity.addResultPage(5, createActivity, false);
                            CreateActivity.startGenerate(createActivity, 60, false, false, false, 0, 734);
                        }
                    } else {
                        createActivity.isClickRecreate = false;
                        createActivity.isClickChatEdit = false;
                    }
                } else {
                    if (!createActivity.isPendingDelete) {
                        break;
                    }
                    if (createActivity.currentIndex == ((CreateViewModel) createActivity.getVm()).styleResults.size() - 1) {
                        createActivity.currentIndex--;
                    }
                    if (createActivity.currentIndex < 0) {
                        createActivity.currentIndex = 0;
                    }
                    createActivity.scrollToTab(createActivity.currentIndex, false, false, true);
                    if (!((CreateViewModel) createActivity.getVm()).styleResults.isEmpty()) {
                        ((CreateViewModel) createActivity.getVm()).styleResults.remove(((CreateViewModel) createActivity.getVm()).styleResults.size() - 1);
                    }
                    ((CreateViewModel) createActivity.getVm()).styleIndex = createActivity.currentIndex;
                    if (createActivity.isClickRecreate) {
                        boolean slow = ((CreateViewModel) createActivity.getVm()).getCurrentStyle().isSlow();
                        CreateActivity.addResultPage(2, createActivity, slow);
                        if (slow) {
                            CreateActivity.startGenerate(createActivity, 60, false, false, false, 0, 748);
                        } else {
                            CreateActivity.startGenerate(createActivity, 20, false, false, false, 0, 748);
                        }
                    } else {
                        if (!createActivity.isClickChatEdit) {
                            break;
                        }
                        CreateActivity.addResultPage(5, createActivity, false);
                        CreateActivity.startGenerate(createActivity, 60, false, false, false, 0, 734);
                    }
                }
        }
    }


}
