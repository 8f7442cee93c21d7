/*
 * Holds two unrelated bodies chosen by caseId. Case 0 runs against a connection and turns one
 * randomly ordered generated_images row matching a task and style into a GeneratedImage. Any other
 * case takes a list of OriginalImage candidates, picks seven of them with limited repetition into
 * the captured fragment's selectedImages, and pairs them with the image views in the captured
 * bindings list. Any Throwable is rethrown unchanged.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import entity.GeneratedImage;
import app.model.OriginalImage;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import snap.ai.alledor.databinding.ItemGenerateWaitingImageBinding;
import snap.ai.alledor.fragment.GenerateWaitingFragment;

public final class RandomImageLambda implements l9.l_2 {
    public final int caseId;
    public final Object captured;
    public final Object extra;

    public RandomImageLambda(int caseId, Object capturedArg, Object extraArg) {
        this.caseId = caseId;
        this.captured = capturedArg;
        this.extra = extraArg;
    }

    @Override
    public final Object b(Object invokeArg) {
        try {
            switch (caseId) {
                case 0: {
                    String taskId = (String) captured;
                    String styleId = (String) this.extra;
                    SQLiteConnection _connection = (SQLiteConnection) invokeArg;
                    // ORDER BY RANDOM() LIMIT 1 returns at most one row, chosen anew on each call,
                    // so repeated calls with the same ids can return different images.
                    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM generated_images WHERE taskId = ? AND styleId = ? ORDER BY RANDOM() LIMIT 1");
                    try {
                        // Parameter positions are 1-based: position 1 is the task id and position
                        // 2 the style id.
                        _stmt.bindText(1, taskId);
                        _stmt.bindText(2, styleId);
                        int _cursorIndexOfId = F5.y_2.j(_stmt, "id");
                        int _cursorIndexOfTaskId = F5.y_2.j(_stmt, "taskId");
                        int _cursorIndexOfFilePath = F5.y_2.j(_stmt, "filePath");
                        int _cursorIndexOfCachePath = F5.y_2.j(_stmt, "cachePath");
                        int _cursorIndexOfImageUrl = F5.y_2.j(_stmt, "imageUrl");
                        int _cursorIndexOfTimestamp = F5.y_2.j(_stmt, "timestamp");
                        int _cursorIndexOfStyleId = F5.y_2.j(_stmt, "styleId");
                        int _cursorIndexOfUid = F5.y_2.j(_stmt, "uid");
                        int _cursorIndexOfIsSaved = F5.y_2.j(_stmt, "isSaved");
                        int _cursorIndexOfIsCached = F5.y_2.j(_stmt, "isCached");
                        int _cursorIndexOfIsEnhanced = F5.y_2.j(_stmt, "isEnhanced");
                        int _cursorIndexOfIsLiked = F5.y_2.j(_stmt, "isLiked");
                        int _cursorIndexOfKey0 = F5.y_2.j(_stmt, "key0");
                        int _cursorIndexOfKey1 = F5.y_2.j(_stmt, "key1");
                        int _cursorIndexOfKey2 = F5.y_2.j(_stmt, "key2");
                        int _cursorIndexOfKey3 = F5.y_2.j(_stmt, "key3");
                        // No matching row is an error rather than null, because the result type is
                        // non-null.
                        if (!_stmt.step()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <snap.ai.alledor.room.entity.GeneratedImage>.");
                        }
                        long id = _stmt.getLong(_cursorIndexOfId);
                        String rowTaskId = _stmt.Z(_cursorIndexOfTaskId);
                        String filePath = _stmt.Z(_cursorIndexOfFilePath);
                        String cachePath = _stmt.Z(_cursorIndexOfCachePath);
                        String imageUrl = _stmt.Z(_cursorIndexOfImageUrl);
                        long timestamp = _stmt.getLong(_cursorIndexOfTimestamp);
                        String rowStyleId = _stmt.Z(_cursorIndexOfStyleId);
                        String uid = _stmt.Z(_cursorIndexOfUid);
                        // Booleans are stored as integers; any nonzero value reads as true, so 0
                        // gives false and 1 or 2 give true.
                        boolean isSaved = (int) _stmt.getLong(_cursorIndexOfIsSaved) != 0;
                        boolean isCached = (int) _stmt.getLong(_cursorIndexOfIsCached) != 0;
                        boolean isEnhanced = (int) _stmt.getLong(_cursorIndexOfIsEnhanced) != 0;
                        boolean isLiked = (int) _stmt.getLong(_cursorIndexOfIsLiked) != 0;
                        // Only the four key columns are checked for NULL first; the other text
                        // columns are read without a null check.
                        String key0 = _stmt.isNull(_cursorIndexOfKey0) ? null : _stmt.Z(_cursorIndexOfKey0);
                        String key1 = _stmt.isNull(_cursorIndexOfKey1) ? null : _stmt.Z(_cursorIndexOfKey1);
                        String key2 = _stmt.isNull(_cursorIndexOfKey2) ? null : _stmt.Z(_cursorIndexOfKey2);
                        String key3 = _stmt.isNull(_cursorIndexOfKey3) ? null : _stmt.Z(_cursorIndexOfKey3);
                        return new GeneratedImage(id, rowTaskId, filePath, cachePath, imageUrl, timestamp, rowStyleId, uid,
                                isSaved, isCached, isEnhanced, isLiked, key0, key1, key2, key3);
                    } finally {
                        // Closes the statement on every path, including the empty-result
                        // exception.
                        _stmt.close();
                    }
                }
                default: {
                    GenerateWaitingFragment fragment = (GenerateWaitingFragment) captured;
                    List bindings = (List) extra;
                    // The invocation argument is the candidate list; an empty list changes nothing
                    // and leaves selectedImages as it was.
                    List updatedList = (List) invokeArg;
                    Collection images = (Collection) updatedList;
                    if (!images.isEmpty()) {
                        ArrayList combinedList = Y8.r_2.a0(images);
                        ArrayList picked = new ArrayList<>();

                        // Fills exactly 7 slots. Each pass draws only from candidates used fewer
                        // than two times; once none remain (3 or fewer distinct images), every
                        // candidate is allowed again so the slots still fill.
                        while (picked.size() < 7) {
                            // Recomputed each pass from picked's size and passed to the draw below
                            // with the shuffled candidates, for example 3 after four images have
                            // been picked.
                            int remainingSlots = 7 - picked.size();
                            // For example, with picked = [A, A, B] and candidates A, B, C, A is
                            // left out because it already appears twice, while B and C stay valid.
                            ArrayList validCandidates = new ArrayList<>();
                            for (Object element : combinedList) {
                                OriginalImage candidate = (OriginalImage) element;
                                // Counts how often this candidate already occurs in picked, using
                                // null-aware equality; the overflow branch can only trigger if the
                                // count wraps past the int maximum.
                                int usedCount = 0;
                                for (OriginalImage used : (ArrayList<OriginalImage>) picked) {
                                    if (Intrinsics.areEqual(used, candidate) && ++usedCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                                // Each image may be picked at most twice while others remain
                                if (usedCount < 2) {
                                    validCandidates.add(element);
                                }
                            }
                            if (validCandidates.isEmpty()) {
                                validCandidates.addAll(combinedList);
                            }

                            List shuffledCandidates = Y8.r_2.b0(validCandidates);
                            // Shuffled in place with the default random source, so the draw order
                            // changes on every pass and between calls.
                            Collections.shuffle(shuffledCandidates);
                            picked.addAll((Collection) Y8.r_2.W(shuffledCandidates, remainingSlots));
                        }

                        // Keeps the first seven picked entries in a new list, replacing
                        // selectedImages rather than editing it.
                        fragment.selectedImages = new ArrayList<>((Collection) picked.subList(0, 7));
                        int size = bindings.size();
                        // The binding at index i shows the url of selectedImages entry i, so
                        // bindings and selected images are paired by position.
                        for (int i = 0; i < size; i++) {
                            Glide.d(fragment.V()).d(fragment).t(((OriginalImage) ((List) fragment.selectedImages).get(i)).url)
                                    .F(((ItemGenerateWaitingImageBinding) bindings.get(i)).ivImage);
                        }
                    }

                    // Unit is returned whether or not any image was picked.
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
