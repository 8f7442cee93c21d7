/*
 * Runnable whose work depends on branch. Branch 0, posted by EnhanceTask onto the cover view,
 * restarts a thumbnail's Glide request; if that throws, it marks the thumbnail failed and launches
 * a reload coroutine. Any other branch applies a finished enhancement in ResultAvatarActivity. It
 * swaps the old image for the new one in the pending fragment's list and refreshes the enhance
 * button, the banner, and the list of tab 0 and of the tab whose style matches the new image. It
 * then passes the bitmap to the loading fragment's process view. The fields are typed as Object
 * and cast per branch, so callers must pass arguments in the order that branch expects.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.os.Parcelable;

import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.effect.ImageGroup;
import app.media2.Logger;
import app.model.GeneratedImage;
import app.ui.BaseBindingFragment;
import app.ui.ResultAvatarFragment2;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.databinding.FragmentEnhanceLoadingBinding;
import snap.ai.aiart.databinding.FragmentLargeAvatarBinding;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.aiart.widget.EnhanceProcessView;
import androidx.lifecycle.ViewModelKt;
import com.bumptech.glide.request.Request;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class EnhanceCallbackTask implements Runnable {
    /**
     * Selects the behaviour in run(): 0 for the thumbnail restart, anything else for applying the
     * enhancement.
     */
    public final int branch;
    public final Object target;
    public final Parcelable data;
    public final Object owner;
    public final Object extra;

    /**
     * Branch 0 expects a ResultThumbTarget, a ResultModel, a ResultThumbAdapter and a
     * ThumbViewHolder in that order. Other branches expect the activity, the old image, the new
     * image and a Bitmap.
     */
    public EnhanceCallbackTask(Object obj, Parcelable parcelable, Object obj2, Object obj3, int i) {
        this.branch = i;
        this.target = obj;
        this.data = parcelable;
        this.owner = obj2;
        this.extra = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.branch;
        Object obj = this.extra;
        Object obj2 = this.owner;
        Parcelable parcelable = this.data;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ResultThumbTarget resultThumbTarget = (ResultThumbTarget) obj3;
                ResultModel resultModel = (ResultModel) parcelable;
                ResultThumbAdapter resultThumbAdapter = (ResultThumbAdapter) obj2;
                ResultThumbAdapter.ThumbViewHolder thumbViewHolder = (ResultThumbAdapter.ThumbViewHolder) obj;
                try {
                    // With no request attached to the target, nothing happens.
                    Request request = resultThumbTarget.getRequest();
                    if (request != null) {
                        request.begin();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Same fallback steps as EnhanceTask's failure path, except that the coroutine
                    // launched is ResultThumbCoverReload.
                    resultModel.setLoadType(1);
                    ResultThumbAdapter.setOverlayVisibility(resultThumbAdapter, thumbViewHolder, null, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, 1);
                    resultThumbAdapter.placeholderSupplier.invoke();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(resultThumbAdapter.viewModel), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ResultThumbCoverReload(resultThumbAdapter, thumbViewHolder, null));
                    return;
                }
            default:
                ResultAvatarActivity resultAvatarActivity = (ResultAvatarActivity) obj3;
                GeneratedImage generatedImage = (GeneratedImage) parcelable;
                GeneratedImage generatedImage2 = (GeneratedImage) obj2;
                Bitmap bitmap = (Bitmap) obj;
                ResultAvatarFragment2 resultAvatarFragment2 = resultAvatarActivity.pendingFragment;
                String str = resultAvatarActivity.tag;
                ArrayList<ImageGroup> effectGroups = resultAvatarActivity.effectGroups;
                if (resultAvatarFragment2 != null) {
                    ArrayList<GeneratedImage> arrayList = resultAvatarFragment2.imageList;
                    int i2 = 0;
                    // indexOf uses equals and gives -1 when the old image is not in the list; a
                    // null imageList makes checkNotNull throw.
                    Integer valueOf = arrayList != null ? Integer.valueOf(arrayList.indexOf(generatedImage)) : null;
                    Intrinsics.checkNotNull(valueOf);
                    int intValue = valueOf.intValue();
                    Logger.log(3, str, "Enhance Success: image: " + generatedImage + ", index: " + intValue);
                    if (intValue == -1) {
                        return;
                    }
                    ResultAvatarFragment2 resultAvatarFragment3 = resultAvatarActivity.pendingFragment;
                    if (resultAvatarFragment3 != null) {
                        ArrayList<GeneratedImage> arrayList2 = resultAvatarFragment3.imageList;
                        if (arrayList2 != null) {
                            // The new image replaces the old one at the same index, so banner
                            // positions stay aligned with the list.
                            arrayList2.set(intValue, generatedImage2);
                        }
                    }
                    ResultAvatarFragment2 resultAvatarFragment4 = resultAvatarActivity.pendingFragment;
                    ArrayList<GeneratedImage> arrayList3;
                    // Read back only for the log line below.
                    GeneratedImage generatedImage3 = (resultAvatarFragment4 != null && (arrayList3 = resultAvatarFragment4.imageList) != null) ? arrayList3.get(intValue) : null;
                    Logger.log(3, str, "Enhance Success: newImage: " + generatedImage3);
                    ResultAvatarFragment2 resultAvatarFragment5 = resultAvatarActivity.pendingFragment;
                    if (resultAvatarFragment5 != null) {
                        ArrayList<GeneratedImage> arrayList4 = resultAvatarFragment5.imageList;
                        BannerViewPager<GeneratedImage> bannerViewPager = resultAvatarFragment5.bannerPager;
                        if (bannerViewPager == null) {
                            // An unset banner pager ends the task with Kotlin's
                            // uninitialized-property exception.
                            Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("X1YdZTxQN2crcg==", "8Pr0eVId"));
                            throw null;
                        }
                        int currentItem = bannerViewPager.getCurrentItem();
                        // The button state follows the page currently shown, which can differ from
                        // the replaced index.
                        if (arrayList4.get(currentItem).isEnhanced) {
                            ((FragmentLargeAvatarBinding) resultAvatarFragment5.getBinding()).btnEnhance.setEnabled(false);
                            ((FragmentLargeAvatarBinding) resultAvatarFragment5.getBinding()).btnEnhance.setImageResource(R.drawable.btn_enhance_disable);
                        } else {
                            ((FragmentLargeAvatarBinding) resultAvatarFragment5.getBinding()).btnEnhance.setEnabled(true);
                            ((FragmentLargeAvatarBinding) resultAvatarFragment5.getBinding()).btnEnhance.setImageResource(R.drawable.btn_enhance_normal);
                        }
                        // The banner is rebuilt from the updated list and then moved to the
                        // replaced image.
                        resultAvatarFragment5.initBanner();
                        resultAvatarFragment5.selectPage(intValue);
                    }
                    // index of the group holding the enhanced image's style, -1 if none
                    Iterator<ImageGroup> it = effectGroups.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (Intrinsics.areEqual(it.next().styleId, generatedImage2.styleId)) {
                                break;
                            }
                            i2++;
                        } else {
                            i2 = -1;
                            break;
                        }
                    }
                    // Group 0 is updated at the same index used in the fragment's list, while the
                    // style group is updated wherever the old image sits. For example, old image
                    // at fragment index 4 and in group 2 at index 1: group0[4] and group2[1]
                    // become the new image, then tabs 0 and 2 are refreshed.
                    int indexOf = effectGroups.get(i2).images.indexOf(generatedImage);
                    effectGroups.get(0).images.set(intValue, generatedImage2);
                    effectGroups.get(i2).images.set(indexOf, generatedImage2);
                    resultAvatarActivity.updateTabImages(0);
                    resultAvatarActivity.updateTabImages(i2);
                }
                // Runs even when there is no pending fragment; skipped only when the loading
                // fragment is missing or its view is not yet created, since getBinding needs the
                // view.
                BaseBindingFragment baseBindingFragment = resultAvatarActivity.resultFragment;
                if (baseBindingFragment == null || !baseBindingFragment.viewCreated) {
                    return;
                }
                EnhanceProcessView.applySegmentBitmap(((FragmentEnhanceLoadingBinding) baseBindingFragment.getBinding()).processView, bitmap);
                return;
        }
    }
}
