package snap.ai.alledor.activity;

final public class ProUserRefresher extends m9.l_2 implements l9.a_2 {

    public final CreateActivity activity;

    public ProUserRefresher(CreateActivity activity) {
        super(0);

        this.activity = activity;
    }

    @Override
    public final Object d() {
        CreateActivity.startGenerate$default(activity, 20, false, true, false, 0, 1016);
        return X8.z_2.a;
    }
}
