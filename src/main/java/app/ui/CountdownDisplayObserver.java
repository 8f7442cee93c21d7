package app.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.media2.Logger;
import snap.ai.aiart.databinding.FragmentGenerateWaitingBinding;
import snap.ai.aiart.fragment.GenerateWaitingFragment;

public final class CountdownDisplayObserver implements Observer {
    public final m9.s_2 hoursRef;
    public final m9.s_2 remainingRef;
    public final m9.s_2 minutesRef;
    public final GenerateWaitingFragment fragment;

    public CountdownDisplayObserver(m9.s_2 longRef, m9.s_2 longRef2, m9.s_2 longRef3, GenerateWaitingFragment generateWaitingFragment) {
        this.hoursRef = longRef;
        this.remainingRef = longRef2;
        this.minutesRef = longRef3;
        this.fragment = generateWaitingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Long) obj).longValue();
        long j = this.remainingRef.m / 3600;
        if (j < 0) {
            j = 0;
        }
        this.hoursRef.m = j;
        long j2 = (this.remainingRef.m % 3600) / 60;
        if (j2 < 0) {
            j2 = 0;
        }
        this.minutesRef.m = j2;
        GenerateWaitingFragment generateWaitingFragment = this.fragment;
        TextView tvWaitingTime = ((FragmentGenerateWaitingBinding) generateWaitingFragment.getBinding()).tvWaitingTime;
        long j3 = this.hoursRef.m;
        String text;
        if (j3 > 0) {
            text = generateWaitingFragment.x0(((int) this.minutesRef.m) <= 1 ? 2131886893 : 2131886894, j3, this.minutesRef.m);
        } else {
            int i = (int) this.minutesRef.m;
            text = generateWaitingFragment.x0(i <= 1 ? 2131886895 : 2131886896, i);
        }
        tvWaitingTime.setText(text);
        long j5 = this.remainingRef.m;
        this.remainingRef.m = j5 > 1 ? j5 - 1 : 1;

        Logger.log(3, generateWaitingFragment.logTag, "remainingTime: " + this.remainingRef.m);
    }
}
