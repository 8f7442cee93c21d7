/*
 * Shows a selectable list of StoreMivoViaBean live photos that play through one shared
 * LivePhotoPlayer. Selection is a single index held here, with -1 meaning none.
 * setSelectedPosition and playFirst flip each item's isPlayVideo flag and send payload
 * notifications. The payload overload of onBindViewHolder turns those payloads into partial
 * updates of the holder. Any other update falls back to a full bind, which sets the title,
 * custom-item views, play state and selected state.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.utils.LocalizedText;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.databinding.ItemSelectLivePhotoBinding;
import app.store.StoreMivoViaBean;
import app.media2.Logger;
import app.video.LivePhotoPlayer;
import app.video.PlayerConstants;
import viewholder.LivePhotoSelectViewHolder;

public final class LivePhotoAdapter extends BaseQuickAdapter {
	public final LivePhotoPlayer livePhotoPlayer;
	/**
	 * Adapter position of the selected item, or -1 when nothing is selected. setSelectedPosition
	 * accepts -1 through size minus one.
	 */
	public int selectedPosition;

	public LivePhotoAdapter(LivePhotoPlayer livePhotoPlayer) {
		super();
		this.livePhotoPlayer = livePhotoPlayer;
		this.selectedPosition = -1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, Object obj) {
		LivePhotoSelectViewHolder livePhotoSelectViewHolder = (LivePhotoSelectViewHolder) holder;
		StoreMivoViaBean storeMivoViaBean = (StoreMivoViaBean) obj;
		Intrinsics.checkNotNullParameter(livePhotoSelectViewHolder, "holder");
		// The selected flag is worked out before the null check, but it is only used when an item
		// is present.
		boolean z = i == this.selectedPosition;
		LivePhotoPlayer livePhotoPlayer = this.livePhotoPlayer;
		Intrinsics.checkNotNullParameter(livePhotoPlayer, "livePhotoPlayer");
		if (storeMivoViaBean == null) {
			return;
		}
		livePhotoSelectViewHolder.binding.tvTitle.setText(LocalizedText.get(storeMivoViaBean.titleMap));
		LocalizedText.get(storeMivoViaBean.titleMap);
		// Custom items only switch their views. Only the other items take their play state from
		// the shared player.
		if (storeMivoViaBean.isPhotoLiveCustom()) {
			livePhotoSelectViewHolder.updateViewVisibility(true);
		} else {
			livePhotoSelectViewHolder.updateViewVisibility(false);
			livePhotoSelectViewHolder.updatePlayState(storeMivoViaBean, livePhotoPlayer);
		}
		livePhotoSelectViewHolder.updateSelectedState(z);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, Object obj, List list) {
		LivePhotoSelectViewHolder livePhotoSelectViewHolder = (LivePhotoSelectViewHolder) holder;
		StoreMivoViaBean storeMivoViaBean = (StoreMivoViaBean) obj;
		// An empty payload list means a full rebind, which the base class sends on to the
		// three-argument onBindViewHolder.
		if (list.isEmpty()) {
			super.onBindViewHolder(livePhotoSelectViewHolder, i, storeMivoViaBean, list);
			return;
		}
		// Only the first payload is read. A merged list such as ["select", "play"] therefore acts
		// as "select" alone.
		Object payload = list.get(0);
		boolean zA = Intrinsics.areEqual(payload, "selected_play");
		LivePhotoPlayer livePhotoPlayer = this.livePhotoPlayer;
		if (zA) {
			livePhotoSelectViewHolder.bind(storeMivoViaBean, i == this.selectedPosition, livePhotoPlayer);
			return;
		}
		if (Intrinsics.areEqual(payload, "select")) {
			// "select" marks the row selected without checking selectedPosition.
			livePhotoSelectViewHolder.updateSelectedState(true);
		} else if (Intrinsics.areEqual(payload, "play")) {
			// "play" rebinds the row as unselected while its item's play flag drives playback.
			livePhotoSelectViewHolder.bind(storeMivoViaBean, false, livePhotoPlayer);
		} else {
			super.onBindViewHolder(livePhotoSelectViewHolder, i, storeMivoViaBean, list);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
		ItemSelectLivePhotoBinding binding =
				ItemSelectLivePhotoBinding.inflate(LayoutInflater.from(context), parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new LivePhotoSelectViewHolder(binding);
	}

	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		if (holder instanceof LivePhotoSelectViewHolder) {
			LivePhotoSelectViewHolder livePhotoSelectViewHolder = (LivePhotoSelectViewHolder) holder;
			Logger.log(3, "LivePhotoChildViewHolder", "releasePlayer");
			int state = PlayerConstants.DEFAULT_INDEX;
		}
		// Only the detached holder of the selected item clears the selection.
		if (holder.getBindingAdapterPosition() == this.selectedPosition) {
			this.selectedPosition = -1;
		}
	}

	/**
	 * Starts the first item once. An empty list, or a first item that is already playing, produces
	 * no notification.
	 */
	public final void playFirst() {
		if (!((Collection) getItems()).isEmpty()) {
			StoreMivoViaBean storeMivoViaBean = (StoreMivoViaBean) getItems().get(0);
			if (!storeMivoViaBean.isPlayVideo) {
				storeMivoViaBean.isPlayVideo = true;
				notifyItemChanged(0, "play");
			}
		}
	}

	public final void setSelectedPosition(int i) {
		// Out-of-range values are ignored. Passing -1 clears the selection and turns off every
		// item's play flag.
		if (i < -1 || i >= getItems().size()) {
			return;
		}
		this.selectedPosition = i;
		int i2 = 0;
		// Only items whose play flag changes are notified. For example, moving the selection from
		// 2 to 0 in four items sends "selected_play" to positions 0 and 2.
		for (Object obj : getItems()) {
			int i3 = i2 + 1;
			// Guards the running index against int overflow, which only a list longer than
			// Integer.MAX_VALUE could reach.
			if (i2 < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			StoreMivoViaBean storeMivoViaBean = (StoreMivoViaBean) obj;
			boolean z = i2 == i;
			if (storeMivoViaBean.isPlayVideo != z) {
				storeMivoViaBean.isPlayVideo = z;
				notifyItemChanged(i2, "selected_play");
			}
			i2 = i3;
		}
		// After the loop, item 0 is always playing when it is selected, so selecting 0 also sends
		// it a "select" payload.
		if (this.selectedPosition == 0 && ((StoreMivoViaBean) getItems().get(0)).isPlayVideo) {
			notifyItemChanged(0, "select");
		}
	}
}
