package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import strings.StringDecoder;
import app.utils.AppUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.PermissionFullScreenBinding;
import snap.ai.aiart.fragment.MorphDialogFragment;
import snap.ai.aiart.vm.NoViewModel;

public final class PermissionDialogFragment extends MorphDialogFragment<PermissionFullScreenBinding, NoViewModel> {
    public Function0<Unit> closeCallback;
    public Function0<Unit> goSettingsCallback;
    public final String screenTag = StringDecoder.decode("", "");

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle bundle2 = getArguments();
        String string = bundle2 != null ? bundle2.getString(StringDecoder.decode("", "")) : null;
        if (string != null) {
            int hashCode = string.hashCode();
            if (hashCode != -1884274053) {
                if (hashCode == 595233003 && string.equals(StringDecoder.decode("", ""))) {
                    PermissionFullScreenBinding permissionFullScreenBinding = (PermissionFullScreenBinding) getBinding();
                    permissionFullScreenBinding.tvRequestRationale.setText(AppUtils2.getAppString(R.string.fix_save_fail_desc2));
                    PermissionFullScreenBinding permissionFullScreenBinding2 = (PermissionFullScreenBinding) getBinding();
                    Context context = getContext();
                    permissionFullScreenBinding2.tvOpenSettings.setText(context != null ? context.getString(R.string.msg_eg_open_settings, AppUtils2.getAppString(R.string.setting)) : null);
                    TextView textView = ((PermissionFullScreenBinding) getBinding()).tvTapPermissions;
                    Context context2 = getContext();
                    textView.setText(context2 != null ? context2.getString(R.string.msg_eg_tap_permissions, AppUtils2.getAppString(R.string.permissions)) : null);
                    TextView textView2 = ((PermissionFullScreenBinding) getBinding()).tvTurnOnStorage;
                    Context context3 = getContext();
                    textView2.setText(context3 != null ? context3.getString(R.string.msg_eg_turn_on_storage, AppUtils2.getAppString(R.string.switch_sto)) : null);
                }
            } else if (string.equals(StringDecoder.decode("", ""))) {
                PermissionFullScreenBinding permissionFullScreenBinding3 = (PermissionFullScreenBinding) getBinding();
                Context context4 = getContext();
                permissionFullScreenBinding3.tvRequestRationale.setText(context4 != null ? context4.getString(R.string.permission_request_from_settings, AppUtils2.getAppString(R.string.camera)) : null);
                ((PermissionFullScreenBinding) getBinding()).tvTurnOnStorage.setText(AppUtils2.getAppString(R.string.setting_photo_selector_option));
            }
        }
        ((PermissionFullScreenBinding) getBinding()).btnGoSettings.setOnClickListener(v -> {
            if (goSettingsCallback != null) {
                goSettingsCallback.invoke();
            }
        });
        ((PermissionFullScreenBinding) getBinding()).btnClose.setOnClickListener(v -> {
            if (closeCallback != null) {
                closeCallback.invoke();
            }
        });
        ((PermissionFullScreenBinding) getBinding()).getRoot().setClickable(true);
    }

    @Override
    public String getScreenName() {
        return this.screenTag;
    }
}
