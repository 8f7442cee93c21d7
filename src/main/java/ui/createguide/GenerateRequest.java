/*
 * Holds the create screen's view model, along with the enums and the mutable parameter object that
 * describe one generate request.
 */
package ui.createguide;

import snap.ai.alledor.vm.CreateViewModel;

/**
 * What the create screen asks the server for: the kind of job and how it relates to what is
 * shown. SeverGenerateCoroutine turns the params into a RemovalBean.
 */
public final class GenerateRequest {
    public final CreateViewModel viewModel;

    public GenerateRequest(CreateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The job: a style create (mode 20), a chat edit of the current result (60), an enhance (30). */
    public enum GenerateKind {
        STYLE,
        CHAT_EDIT,
        ENHANCE
    }

    /** NORMAL a new create, UNLOCK the locked results of the current style, RETRY one result slot again. */
    public enum GenerateMode {
        NORMAL,
        UNLOCK,
        RETRY
    }

    /**
     * Mutable settings filled in by the caller; left untouched, they describe a new style create:
     * STYLE, NORMAL, taskIndex -1, and both flags false.
     */
    public static final class GenerateParams {
        public GenerateKind kind = GenerateKind.STYLE;
        public GenerateMode mode = GenerateMode.NORMAL;
        /** The result slot to make again, -1 for a new set. */
        public int taskIndex = -1;
        /** The create is for the style waiting in pendingItem (a style just picked), not the shown one. */
        public boolean existingResult;
        /** The request sends the current page's own source and prompt rather than the defaults. */
        public boolean customPrompt;

        /**
         * Bean-style getters for the two flags; they return the same values as the public fields.
         */
        public boolean isExistingResult() {
            return existingResult;
        }

        public boolean isCustomPrompt() {
            return customPrompt;
        }
    }
}
