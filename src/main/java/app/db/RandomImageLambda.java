package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.model.GeneratedImage;
import app.model.OriginalImage;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import snap.ai.aiart.databinding.ItemGenerateWaitingImageBinding;
import snap.ai.aiart.fragment.GenerateWaitingFragment;
import androidx.room.util.SQLiteStatementUtil;

public final class RandomImageLambda implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final Object captured;
    public final Object extra;

    public RandomImageLambda(int caseId, Object capturedArg, Object extraArg) {
        this.caseId = caseId;
        this.captured = capturedArg;
        this.extra = extraArg;
    }

    @Override
    public final Object invoke(Object invokeArg) {
        try {
            switch (caseId) {
                default: {
                    GenerateWaitingFragment fragment = (GenerateWaitingFragment) captured;
                    List bindings = (List) extra;
                    List updatedList = (List) invokeArg;
                    Collection images = (Collection) updatedList;
                    // An empty source list leaves selectedImages and the image views untouched.
                    if (!images.isEmpty()) {
                        ArrayList combinedList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(images);
                        ArrayList picked = new ArrayList<>();

                        // Fills exactly 7 slots. Each pass draws only from candidates used fewer
                        // than two times, so with 3 distinct images there are 6 usable slots and
                        // the loop never finishes, and with 4 there are 8.
                        while (picked.size() < 7) {
                            int remainingSlots = 7 - picked.size();
                            ArrayList validCandidates = new ArrayList<>();
                            for (Object element : combinedList) {
                                OriginalImage candidate = (OriginalImage) element;
                                int usedCount = 0;
                                for (OriginalImage used : (ArrayList<OriginalImage>) picked) {
                                    if (Intrinsics.areEqual(used, candidate) && ++usedCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                                // Each image may be picked at most twice
                                if (usedCount < 2) {
                                    validCandidates.add(element);
                                }
                            }

                            List shuffledCandidates = kotlin.collections.CollectionsKt.shuffled(validCandidates);
                            Collections.shuffle(shuffledCandidates);
                            // Taking at most remainingSlots keeps one pass from overshooting 7.
                            picked.addAll((Collection) kotlin.collections.CollectionsKt.take(shuffledCandidates, remainingSlots));
                        }

                        // subList(0, 7) trims any excess, so selectedImages always holds exactly 7
                        // entries.
                        fragment.selectedImages = new ArrayList<>((Collection) picked.subList(0, 7));
                        int size = bindings.size();
                        // Assumes bindings holds no more than 7 views; a larger list would index
                        // past selectedImages.
                        for (int i = 0; i < size; i++) {
                            Glide.with(fragment).load(((OriginalImage) ((List) fragment.selectedImages).get(i)).fileCache)
                                    .into(((ItemGenerateWaitingImageBinding) bindings.get(i)).ivImage);
                        }
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from closing the statement) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
