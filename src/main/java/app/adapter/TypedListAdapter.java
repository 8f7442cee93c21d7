package app.adapter;

import app.model.TaskInfoModel;

// 异步任务适配器
public final class TypedListAdapter extends i3.c_2<TaskInfoModel> {

    public TypedListAdapter(Object aTaskList) {
        super(aTaskList);
    }
}
