package app.alledor.store;

import java.util.ArrayList;

import app.appdata.MediaItem;

import kotlin.jvm.internal.Intrinsics;

import snap.ai.alledor.model.avatar.ResultModel;

/**
 * Shared static editor state for the whole process; nothing here synchronises access.
 */
public final class AvatarEditorState {
    public static MediaItem avatarProvider;
    /**
     * Starts at 1.0, meaning no scaling.
     */
    public static float scale = 1.0F;
    public static boolean enabled;
    public static int pageIndex;
    public static int stepIndex;
    public static String editorTool;
    public static String selectedCategory;
    public static String lastResultId;
    public static final ArrayList<ResultModel> avatarResults;
    /** The request id of the crop page's create before and after the newest one (setTaskId). */
    public static String currentTaskId = "";
    public static String newTaskId = "";

    static {
        // This list is created and discarded at once.
        new ArrayList();
        editorTool = "crop";
        selectedCategory = "";
        lastResultId = "";
        avatarResults = new ArrayList();
    }

    /**
     * Null is rejected; an empty string is allowed and is also the initial value.
     */
    public static void setSelectedCategory(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        AvatarEditorState.selectedCategory = string;
    }

    /** A new request id: results carry it back, so only this request's results are taken (selectedCategory). */
    public static void setTaskId(String taskId) {
        newTaskId = taskId;
        setSelectedCategory(taskId);
    }
}
