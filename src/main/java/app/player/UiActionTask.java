package app.player;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import app.adapter.LibraryAdapter;
import app.anim.ExpressionCardLayoutRunnable;
import app.appdata.MediaItem;
import app.media2.Logger;
import app.video.PlayerPool;

import cache.CacheMap;
import cache.CacheReference;

import typeface.FontFileReader;
import typeface.TypefaceFactory;

import imaging.ClickThrottle;

import tracing.TraceConfig;

import emojimeta.EmojiMetadataReader;

import fonts.FontRequestResult;

import strings.StringDecoder;

import m9.k_2;

import mediacore.ExoPlayerHandle;

import app.ui.LibraryListFragment;

import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.activity.EditeImageActivity;
import snap.ai.alledor.activity.RetakeChooseExpressionActivity;
import snap.ai.alledor.databinding.ActivityRetakeChooseExpressionBinding;
import snap.ai.alledor.databinding.FragmentLibraryListBinding;
import snap.ai.alledor.fragment.ShareFragment;
import snap.ai.alledor.vm.RetakeChooseExpressionViewModel;

import navigation.Navigator;

import viewholder.VideoItemViewHolder;

import app.alledor.store.DispatchAdapter;

public final class UiActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ResultAvatarFragment.Listener) target).owner.eventListener.onStarted();
                return;
            case 1:
                loadTypefaceOnBackground();
                return;
            case 2:
                publishSnapshot();
                return;
            case 3:
                View ivFrame = ((VideoItemViewHolder) target).binding.ivFrame;
                if (ivFrame == null || ivFrame.getVisibility() == 8) {
                    return;
                }
                ivFrame.setVisibility(8);
                return;
            case 4:
                LibraryListFragment fragment = (LibraryListFragment) target;
                boolean isFirstResume = fragment.firstLoad;
                fragment.firstLoad = false;
                Logger.log(fragment.logTag, fragment.pageKey + " onPlayerResume: " + isFirstResume);
                if (isFirstResume) {
                    app.adapter.LibraryAdapter ladApt = fragment.adapter;
                    if (ladApt != null) {
                        RecyclerView recyclerView = ((FragmentLibraryListBinding) fragment.getBinding()).rv;
                        k_2.d(recyclerView, StringDecoder.decode("", ""));
                        ladApt.refreshPlayers(recyclerView);
                        return;
                    }
                    return;
                }
                app.adapter.LibraryAdapter ladAPT = fragment.adapter;
                if (ladAPT != null) {
                    Logger.log(ladAPT.logTag, ladAPT.tabTag + " onResume");
                    for (LibraryAdapter.VideoHolder holder : ladAPT.activeHolders) {
                        String viewholderPlayKey = holder.playerKey;
                        if (viewholderPlayKey != null) {
                            ExoPlayerHandle player = PlayerPool.players.get(viewholderPlayKey);
                            if (player != null && player.getPlaybackState() == 3 && !player.isPlaying()) {
                                player.play();
                            }
                        }
                    }
                    return;
                }
                return;
            case 5:
                CreateActivity activity = (CreateActivity) target;
                int i = CreateActivity.MAX_TEMPLATE_COUNT;
                activity.adjustThumbHeight();
                return;
            case 6:
                EditeImageActivity activity2 = (EditeImageActivity) target;
                Navigator.INSTANCE.getClass();
                Navigator.open(activity2, ShareFragment.class, null);
                activity2.showLimitDialog(1);
                return;
            default:
                RetakeChooseExpressionActivity activity3 = (RetakeChooseExpressionActivity) target;
                int i3 = RetakeChooseExpressionActivity.DEFAULT_STATE;
                int measuredWidth = ((ActivityRetakeChooseExpressionBinding) activity3.getVb()).topBar.getMeasuredWidth();
                if (measuredWidth == 0) {
                    measuredWidth = activity3.getResources().getDisplayMetrics().widthPixels;
                }
                int circleWith = measuredWidth;
                RetakeChooseExpressionViewModel vm = (RetakeChooseExpressionViewModel) activity3.getVm();
                MediaItem item = activity3.pageData;
                CardView cardView = ((ActivityRetakeChooseExpressionBinding) activity3.getVb()).cardView;
                k_2.d(cardView, StringDecoder.decode("", ""));
                ConstraintLayout photoLayout = ((ActivityRetakeChooseExpressionBinding) activity3.getVb()).photoLayout;
                k_2.d(photoLayout, StringDecoder.decode("", ""));
                AppCompatImageView ivPhoto = ((ActivityRetakeChooseExpressionBinding) activity3.getVb()).ivPhoto;
                k_2.d(ivPhoto, StringDecoder.decode("", ""));
                FrameLayout rlContainer = ((ActivityRetakeChooseExpressionBinding) activity3.getVb()).rlContainer;
                k_2.d(rlContainer, StringDecoder.decode("", ""));
                FrameLayout fullContainer = ((ActivityRetakeChooseExpressionBinding) activity3.getVb()).fullContainer;
                k_2.d(fullContainer, StringDecoder.decode("", ""));
                FrameLayout bottomBgAnim = ((ActivityRetakeChooseExpressionBinding) activity3.getVb()).bottomBgAnim;
                k_2.d(bottomBgAnim, StringDecoder.decode("", ""));
                vm.getClass();

                String url;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(ClickThrottle.getOriginalImagePath(), options);
                String mOrgImagePath = ClickThrottle.getOriginalImagePath();
                int rotate = 0;
                if (mOrgImagePath != null && mOrgImagePath.length() != 0) {
                    try {
                        int orientation = new ExifInterface(mOrgImagePath).getAttributeInt("Orientation", 1);
                        if (orientation == 3) {
                            rotate = 180;
                        } else if (orientation == 5) {
                            rotate = -90;
                        } else if (orientation == 6) {
                            rotate = 90;
                        } else if (orientation == 7) {
                            rotate = -270;
                        } else if (orientation == 8) {
                            rotate = 270;
                        } else {
                            rotate = 0;
                        }
                    } catch (Throwable systemThrowable) {
                        systemThrowable.printStackTrace();
                        Log.e("ImageUtils", "get image exit degree occur exception", systemThrowable);
                        rotate = 0;
                    }
                }
                if (rotate == 90 || rotate == 270) {
                    vm.columnCount = options.outHeight;
                    vm.rowCount = options.outWidth;
                } else {
                    vm.columnCount = options.outWidth;
                    vm.rowCount = options.outHeight;
                }
                int hhhh = vm.rowCount;
                int wwww = vm.columnCount;
                float cardHeight = hhhh * 1.0f / wwww;
                Logger.log("RetakeChooseExpressionViewModel", DispatchAdapter.joinValues(wwww, hhhh, "mOrgImageWidth:", " mOrgImageHeight:", " rotate:").append(cardHeight).toString());
                float cardWidth = circleWith * 1.0f;
                vm.endX = (circleWith * 0.2777778f) / cardWidth;
                float vvvv = circleWith * 0.3f;
                vm.endY = vvvv / cardWidth;
                Logger.log("RetakeChooseExpressionViewModel", "photoWith:" + vm.startX + " photoHeight:" + vm.startY);
                if (item != null) {
                    url = item.resolveUri();
                } else {
                    url = null;
                }
                ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.h(vm.appContext).r(url).l(vm.startX, vm.startY)).F(ivPhoto);
                final float f = cardHeight;
                FrameLayout rlContainer2 = rlContainer;
                rlContainer2.post(new ExpressionCardLayoutRunnable(vm, rlContainer2, cardView, photoLayout, circleWith, f, activity3, bottomBgAnim, fullContainer));
        }
    }

    private final void publishSnapshot() {
        CacheReference.CacheEntryHolder holder = (CacheReference.CacheEntryHolder) this.target;
        holder.pendingTask.set(null);
        Map snapshot = null;
        synchronized (holder) {
            if (holder.current.isMarked()) {
                CacheMap cacheMap = holder.current.getReference();
                synchronized (cacheMap) {
                    snapshot = Collections.unmodifiableMap(new HashMap(cacheMap.values));
                }
                AtomicMarkableReference atomicMarkableReference = holder.current;
                Object obj = atomicMarkableReference.getReference();
                atomicMarkableReference.set(obj, false);
            }
        }
        if (snapshot != null) {
            CacheReference owner = holder.owner;
            owner.store.writeKeys(owner.sessionId, snapshot, holder.internal);
        }
    }

    private final void loadTypefaceOnBackground() {
        androidx.emoji2.text.l_2.b_2 bVar = (androidx.emoji2.text.l_2.b_2) target;
        synchronized (bVar.d) {
            if (bVar.h == null) {
                return;
            }
        }
        try {
            FontRequestResult fontRequestResult = bVar.c();
            int resultCode = fontRequestResult.resultCode;
            if (resultCode == 2) {
                synchronized (bVar.d) {
                }
            }
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            androidx.emoji2.text.m_2 repo;
            // Both trace sections are closed on success and on failure.
            try {
                int traceLevel = TraceConfig.level;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                bVar.c.getClass();
                Typeface typeface = TypefaceFactory.impl.createTypeface(bVar.a, new FontRequestResult[]{fontRequestResult}, 0);
                MappedByteBuffer buffer = FontFileReader.mapFile(bVar.a, fontRequestResult.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    repo = new androidx.emoji2.text.m_2(typeface, EmojiMetadataReader.read(buffer));
                } catch (Throwable t) {
                    int innerTraceLevel = TraceConfig.level;
                    Trace.endSection();
                    throw t;
                }
                Trace.endSection();
            } catch (Throwable t) {
                int outerTraceLevel = TraceConfig.level;
                Trace.endSection();
                throw t;
            }
            Trace.endSection();
            synchronized (bVar.d) {
                androidx.emoji2.text.f_2.i_2 iVar = bVar.h;
                if (iVar != null) {
                    iVar.b(repo);
                }
            }
            bVar.b();
        } catch (Throwable t) {
            synchronized (bVar.d) {
                androidx.emoji2.text.f_2.i_2 iVar2 = bVar.h;
                if (iVar2 != null) {
                    iVar2.a(t);
                }
            }
            bVar.b();
        }
    }
}
