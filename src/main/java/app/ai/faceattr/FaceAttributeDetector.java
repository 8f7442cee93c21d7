/*
 * Loads a native face attribute model from the app's files directory, downloading it first when it
 * is absent, and runs it on a bitmap with face points to return 0, 1 or -1. All state is static:
 * handle holds the native model handle (-1 when none), AppState.modelReady marks the model file as
 * present, and the downloading and releasing flags guard concurrent work. Callers must call
 * loadModel before detectGender, because a detection that reaches the native run releases the
 * handle afterwards.
 */
package app.ai.faceattr;

import app.net.FileDownloadCallback;

import app.net.HttpClient;

import okhttp3.OkHttpClient;

import okhttp3.Request;

import okhttp3.Response;


import a.bd.jniutils.FaceAttributeUtils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import dev.hardstone.decode.Decoder;

import app.appdata.AppState;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.media2.FileUtils;

import app.media2.Logger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class FaceAttributeDetector {

	/**
	 * Native model handle, where -1 means not loaded; the values 0, -1 and -100 through -103 are
	 * all treated as unusable.
	 */
	public static volatile long handle = -1;
	public static boolean downloading;
	/**
	 * Notified of the download outcome, and cleared by releaseModel once a usable handle has been
	 * released.
	 */
	public static ModelDownloadListener listener;
	/**
	 * Set while a release is in progress, so that concurrent releaseModel calls return at once.
	 */
	public static final AtomicBoolean releasing = new AtomicBoolean(false);

	/**
	 * Returns -1 when the model is not ready, the bitmap is null, recycled or empty, no usable
	 * handle is held, or the native run returns nonzero; otherwise it returns 0 when attribute
	 * slot 1 is 0 and 1 for any other value.
	 */
	public static int detectGender(Bitmap bitmap, float[] points) {
		try {
			Intrinsics.checkNotNullParameter(points, "points");
			if (!AppState.modelReady) {
				Logger.debug("FaceAttribute", "detectGender model not exists");
				return -1;
			}

			if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
				Logger.debug("FaceAttribute", "detectGender srcBtp is invalid");
				return -1;
			}

			long handler = handle;
			if (CollectionsKt.listOf(new Long[]{0L, -1L, -100L, -101L, -102L, -103L}).contains(handler)) {
				// Setting an unusable handle back to -1 lets the next loadModel call run init
				// again, since loadModel only initialises when handle is -1.
				handle = -1;
				return -1;
			}

			// The native run fills these six slots; only index 1 decides the result, and the rest
			// are only logged.
			int[] strAttr = new int[6];
			int detectResult = FaceAttributeUtils.instance.run(handler, bitmap, points, strAttr);

			StringBuilder result = new StringBuilder();
			result.append("");
			int count = 0;
			// Joins the six values with commas for the log, for example "0, 1, 0, 0, 0, 0".
			for (int attr : strAttr) {
				count++;
				if (count > 1) {
					result.append(", ");
				}
				result.append(String.valueOf(attr));
			}
			result.append("");

			Logger.debug("FaceAttribute", "result->" + result + "，detectResult:" + detectResult);

			// Released after every run, failed or not, so the next detection needs another
			// loadModel call.
			releaseModel();

			if (detectResult == 0) {
				return strAttr[1] == 0 ? 0 : 1;
			} else {
				return -1;
			}
		} finally {
		}
	}

	/**
	 * Enqueues an asynchronous download into the files directory unless a download is in flight or
	 * the file already exists and is non-empty; success marks the model ready and notifies the
	 * listener, while failure only notifies it.
	 */
	public static void downloadModel(Context context) {
		if (downloading) return;

		String modelPath = context.getFilesDir().getAbsolutePath() + "/face_attr_v2.model";
		if (FileUtils.isNonEmptyFile(modelPath)) {
			AppState.modelReady = true;
			return;
		}

		// Set before the call is enqueued, so repeat calls return early until one of the callbacks
		// clears it.
		downloading = true;
		HttpClient httpClient = HttpClient.getInstance();
		String filePath = context.getFilesDir().getAbsolutePath();
		HttpClient.HttpCallback<Response> callback = new HttpClient.HttpCallback<Response>() {
			@Override
			public void onSuccess(Response response) {
				Logger.log(3, "FaceAttribute", "downloadModel success");
				AppState.modelReady = true;
				downloading = false;
				if (listener != null) {
					listener.onModelReady();
				}
			}

			@Override
			public void onFailure(Request request, Exception ex) {
				Logger.log(3, "FaceAttribute", "downloadModel error");
				downloading = false;
				if (listener != null) {
					listener.onModelFailed();
				}
			}
		};

		File modelFile = new File(filePath, "face_attr_v2.model");
		Request.Builder requestBuilder = new Request.Builder();
		requestBuilder.url("https://models.example/models/face_attr_v2.model");
		Request request = requestBuilder.build();
		OkHttpClient client = httpClient.client;
		client.newCall(request).enqueue(new FileDownloadCallback(httpClient, request, callback, modelFile));
	}

	/**
	 * When the model file is missing this starts a download and leaves handle at -1; otherwise it
	 * marks the model ready and, only when handle is -1, initialises the native model from the
	 * file path and a string read from the "res/cer" asset.
	 */
	public static void loadModel(Context context) {
		String modelPath = context.getFilesDir().getAbsolutePath() + "/face_attr_v2.model";
		if (!FileUtils.isNonEmptyFile(modelPath)) {
			Logger.log(3, "FaceAttribute", "model not exists");
			downloadModel(context);
			handle = -1;
			return;
		}

		// getFileStreamPath resolves to the same file in the files directory as modelPath.
		String realModelPath = context.getFileStreamPath("face_attr_v2.model").getAbsolutePath();
		Logger.log(3, "FaceAttribute", "modelPath: " + realModelPath + "  handler: " + handle);
		AppState.modelReady = true;

		if (handle == -1) {
			FaceAttributeUtils attrUtils = FaceAttributeUtils.instance;
			AssetManager assets = context.getAssets();
			String catStr = null;
			try {
				catStr = Decoder.nativeLoaded ? Decoder.getAllJsonNative(assets, "res/cer") : null;
			} catch (Throwable t) {
				t.printStackTrace();
			}
			// Requires the native decoder to be loaded: if catStr is still null, this check throws
			// before init runs.
			Intrinsics.checkNotNullExpressionValue(catStr, "getAllJson(...)");
			Intrinsics.checkNotNull(realModelPath);
			handle = attrUtils.init(context, catStr, realModelPath);
		}
	}

	/**
	 * Swaps handle to -1 before the native release, so detectGender sees no usable handle while
	 * the old one is freed; unusable values are never passed to release.
	 */
	public static void releaseModel() {
		if (!releasing.compareAndSet(false, true)) return;

		try {
			long currentHandle = handle;
			handle = -1;

			if (!CollectionsKt.listOf(new Long[]{0L, -1L, -100L, -101L, -102L, -103L}).contains(currentHandle)) {
				FaceAttributeUtils.instance.release(currentHandle);
				listener = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Cleared in finally, so an exception from release does not block later releases.
			releasing.set(false);
		}
	}

	public interface ModelDownloadListener {
		void onModelReady();
		void onModelFailed();
	}
}
