/*
 * Multi-type adapter over a TaskInfoModel list; a null argument gives an empty list.
 */
package app.adapter;

import app.model.TaskInfoModel;
import com.chad.library.adapter.base.BaseMultiItemAdapter;

// 异步任务适配器
public final class TypedListAdapter extends BaseMultiItemAdapter<TaskInfoModel> {

    public TypedListAdapter(Object aTaskList) {
        super(aTaskList == null ? java.util.Collections.emptyList() : (java.util.List<TaskInfoModel>) aTaskList);
    }
}
