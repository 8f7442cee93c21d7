package app.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.media2.Logger;
import kotlin.jvm.internal.Ref;
import snap.ai.aiart.databinding.FragmentGenerateWaitingBinding;
import snap.ai.aiart.fragment.GenerateWaitingFragment;

public final class CountdownDisplayObserver implements Observer {
    public final Ref.LongRef hoursRef;
    public final Ref.LongRef remainingRef;
    public final Ref.LongRef minutesRef;
    public final GenerateWaitingFragment fragment;

    public CountdownDisplayObserver(Ref.LongRef longRef, Ref.LongRef longRef2, Ref.LongRef longRef3, GenerateWaitingFragment generateWaitingFragment) {
        this.hoursRef = longRef;
        this.remainingRef = longRef2;
        this.minutesRef = longRef3;
        this.fragment = generateWaitingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Long) obj).longValue();
        long j = this.remainingRef.element / 3600;
        if (j < 0) {
            j = 0;
        }
        this.hoursRef.element = j;
        long j2 = (this.remainingRef.element % 3600) / 60;
        if (j2 < 0) {
            j2 = 0;
        }
        this.minutesRef.element = j2;
        GenerateWaitingFragment generateWaitingFragment = this.fragment;
        TextView tvWaitingTime = ((FragmentGenerateWaitingBinding) generateWaitingFragment.getBinding()).tvWaitingTime;
        long j3 = this.hoursRef.element;
        String text;
        if (j3 > 0) {
            text = generateWaitingFragment.getString(((int) this.minutesRef.element) <= 1 ? 2131886893 : 2131886894, j3, this.minutesRef.element);
        } else {
            int i = (int) this.minutesRef.element;
            text = generateWaitingFragment.getString(i <= 1 ? 2131886895 : 2131886896, i);
        }
        tvWaitingTime.setText(text);
        long j5 = this.remainingRef.element;
        this.remainingRef.element = j5 > 1 ? j5 - 1 : 1;

        Logger.log(3, generateWaitingFragment.logTag, "remainingTime: " + this.remainingRef.element);
    }
}
