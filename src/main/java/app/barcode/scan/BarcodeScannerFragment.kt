/*
 * Shows a CameraX preview, runs every analysis frame through an ML Kit barcode scanner, and can
 * also scan one image picked from a gallery app. The camera starts only after the permission flow:
 * it starts at once if the permission is granted, otherwise a rationale dialog or the system
 * prompt comes first, and a refusal finishes the host activity. startCamera gets the process
 * camera provider asynchronously, and bindUseCases then builds a scanner, binds preview and
 * analysis to the fragment lifecycle and installs the analyzer. The camera and scanner fields it
 * fills are read by the zoom, torch, lens-switch and gallery paths, and releaseCamera clears them
 * when the view is destroyed.
 */
package app.barcode.scan

import app.ui.binding2.BarcodeBinding as ScannerFragmentBinding

import app.log2.DebugLog

import app.ads.banner.CloudPromptController

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import java.net.URLDecoder
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

import util.strings.text.StringDecoder

import app.actions.ItemActionHelper

import app.resources.ids.ActionIcons
import app.resources.ids.ActionStrings

import app.scan.main.MainActivity

import app.history.model.ScanHistoryBean as ScanRecord
import app.history.model.ScanType

/**
 * 扫码 body Fragment。
 *
 * 功能：相机预览、ML Kit 条码识别、扫码结果弹窗、缩放、闪光灯、前后摄像头切换、相册扫码。
 *
 * 自带弹窗：
 * - 相机权限不足 → [android.app.AlertDialog]
 * - 扫码结果 → [showResultDialog]
 * - 相册无应用 → [android.widget.Toast]
 */
class BarcodeScannerFragment : Fragment {

    /**
     * TAG is used as the tag for every log call here and is also passed to MainActivity.menuSelect
     * after a gallery result.
     */
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(
            byteArrayOf()
        )
    }

    // =====================================================================
    //  ViewBinding
    // =====================================================================

    lateinit var binding: ScannerFragmentBinding

    // =====================================================================
    //  相机状态
    // =====================================================================

    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    /**
     * Replaced on every bindUseCases call, so after a lens switch it refers to the client built
     * for the new binding; gallery scans use it too and do nothing while it is null.
     */
    private var barcodeScanner: BarcodeScanner? = null
    /**
     * Set by bindToLifecycle and cleared in releaseCamera; while it is null the zoom, torch and
     * lens-switch actions return without effect.
     */
    private var camera: Camera? = null

    // =====================================================================
    //  相册
    // =====================================================================

    private var galleryLauncher: ActivityResultLauncher<Intent>? = null

    // =====================================================================
    //  状态
    // =====================================================================

    var flashEnabled = false
    /**
     * Lens last requested through startCamera; switchCamera flips this value rather than the
     * selector reported by the bound camera.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    // =====================================================================
    //  相机权限
    // =====================================================================

    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }

    /**
     * 视图就绪后回调，传入广告容器，用于加载广告。
     */
    private var launchAd: ((Activity, ViewGroup) -> Unit)? = null

    /**
     * The framework re-creates fragments through this no-argument constructor, and in that case
     * launchAd stays null and no ad container callback runs.
     */
    constructor() : super()

    constructor(launchAd: (Activity, ViewGroup) -> Unit) : super() {
        this.launchAd = launchAd
    }

    // =====================================================================
    //  Lifecycle
    // =====================================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so any member that touches it before this line throws; the view
        // is inflated without being attached, and the container adds the returned root.
        binding = ScannerFragmentBinding.inflate(inflater, container, false)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are wired before the permission check because a camera bind later writes the flash
        // icon through the binding.
        setupViews()
        // May start the camera, but binding happens later on the main executor once the provider
        // future completes, so the camera field is still null right after this call.
        requestCameraPermission()
        // registerForActivityResult has to be called before the fragment reaches STARTED, and
        // onViewCreated runs before onStart.
        registerGalleryLauncher()
        // 通知宿主广告容器已就绪
        launchAd?.invoke(requireActivity(), binding.adFrame)
    }

    // =====================================================================
    //  视图初始化
    // =====================================================================

    private fun setupViews() {
        // Each click listener only forwards to the matching action; the View argument is ignored.
        binding.apply {
            ivFlash.setOnClickListener { onFlashClick(it) }
            ivCameraSwitch.setOnClickListener { onSwitchClick(it) }
            ivGallery.setOnClickListener { onGalleryClick(it) }

            // The gallery button is hidden when neither the primary nor the fallback picker intent
            // resolves on the device.
            if (!isGalleryAvailable()) {
                ivGallery.visibility = View.GONE
                DebugLog.logWarn(TAG, StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    private fun onFlashClick(@Suppress("UNUSED_PARAMETER") v: View?) {
        toggleFlash()
    }

    private fun onSwitchClick(@Suppress("UNUSED_PARAMETER") v: View?) {
        switchCamera()
    }

    private fun onGalleryClick(@Suppress("UNUSED_PARAMETER") v: View?) {
        openGallery()
    }

    /** 检查设备上是否有可用的相册应用 */
    private fun isGalleryAvailable(): Boolean {
        // Builds the same two intents that openGallery and openGalleryOrFallback launch, so the
        // button is visible exactly when one of those launch paths can resolve.
        val intent = Intent(StringDecoder.decode(byteArrayOf()), MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = StringDecoder.decode(byteArrayOf())
        }
        val fallbackIntent = Intent(StringDecoder.decode(byteArrayOf())).apply {
            type = StringDecoder.decode(byteArrayOf())
        }
        val pm = requireActivity().packageManager
        // True if either intent has a handling activity.
        return intent.resolveActivity(pm) != null ||
            fallbackIntent.resolveActivity(pm) != null
    }

    // =====================================================================
    //  相机预览（CameraX）
    // =====================================================================

    private fun startCamera(
        facing: Int = CameraSelector.LENS_FACING_BACK,
    ) {
        // lensFacing is recorded before the provider is ready, so a switch tapped in the meantime
        // reads the new lens.
        lensFacing = facing
        DebugLog.logDebug(TAG, StringDecoder.decode(byteArrayOf()))

        val ctx = requireActivity()
        // Each call replaces the stored future, which releaseCamera later uses to unbind.
        cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)

        // Copies the just-assigned field into a non-null local for the listener lambda.
        val future = cameraProviderFuture ?: return
        // The listener runs on the main executor, so the view and camera work in bindUseCases
        // happens on the main thread.
        future.addListener({ bindUseCases(future, facing) },
            ContextCompat.getMainExecutor(requireActivity()))
    }

    /**
     * Runs once the provider future has completed: it builds a scanner, creates the preview and
     * analysis use cases, rebinds the camera, sets up the flash icon and installs the frame
     * analyzer.
     */
    private fun bindUseCases(
        future: ListenableFuture<ProcessCameraProvider>,
        facing: Int
    ) {
        // 扫码识别器（含缩放建议选项）
        // 传入缩放回调，接收检测器建议的缩放比。
        val zoomSuggestionOptions: ZoomSuggestionOptions = ZoomSuggestionOptions.Builder { zoomRatio: Float ->
            applyZoomRatio(zoomRatio)
        }.build()
        // Detection covers all barcode formats, and the zoom suggestion callback sends the
        // detector's suggested ratio to applyZoomRatio.
        val barcodeScannerOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
            .setZoomSuggestionOptions(zoomSuggestionOptions)
            .build()
        barcodeScanner = BarcodeScanning.getClient(barcodeScannerOptions)

        // get() returns without waiting here because this method only runs from the future's
        // completion listener.
        val cameraProvider = future.get()
        val preview = Preview.Builder()
            .build()
            .also { it.setSurfaceProvider(binding.previewView.surfaceProvider) }

        val analysis = ImageAnalysis.Builder()
            .setOutputImageFormat(1)
            .setBackpressureStrategy(0)
            .build()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(facing)
            .build()

        // 解绑所有之前绑定的用例，再绑定新的用例
        cameraProvider.unbindAll()
        // unbindAll just before keeps a single camera bound, so switching lenses replaces the old
        // binding instead of adding one; the binding follows the fragment's own lifecycle.
        camera = cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            analysis,
            preview
        )

        // 读取当前缩放比（结果未使用）
        val zoomState: ZoomState? = camera?.cameraInfo?.zoomState?.value
        zoomState?.zoomRatio ?: 0

        // 根据当前镜头状态初始化闪光灯 UI
        val b = binding
        // With a flash unit present, the icon reflects the current torch state (a value of 1
        // counts as on); without one, such as on many front lenses, the button is hidden.
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            b.ivFlash.isVisible = true
            b.ivFlash.setImageResource(
                if (camera?.cameraInfo?.torchState?.value == 1) {
                    ActionIcons.ic_flash_open
                } else {
                    ActionIcons.ic_flash_closed
                }
            )
        } else {
            b.ivFlash.isVisible = false
        }

        // 记录预览分辨率
        val previewSize = preview.resolutionInfo
        // resolutionInfo is nullable, so the log may print null.
        DebugLog.logDebug(TAG, "preview resolution: ${previewSize?.resolution}")
        // 记录分析管线的分辨率
        val analysisSize = analysis.resolutionInfo
        DebugLog.logDebug(TAG, "ImageAnalysis resolution: ${analysisSize?.resolution}")

        // 设置条码分析器
        val executor: Executor = Executors.newSingleThreadExecutor()

        // The analyzer runs on a single-thread executor, so frames are handed over one at a time;
        // each bind creates a new executor.
        analysis.setAnalyzer(executor) { analyzeImage(it) }
    }

    // =====================================================================
    //  缩放
    // =====================================================================

    /**
     * 为给定的缩放系数 [zoomRatio] 应用缩放操作
     */
    private fun applyZoomRatio(zoomRatio: Float): Boolean {
        // Sets the camera zoom to the ratio suggested by the detector; it does nothing when no
        // camera is bound.
        this.camera?.cameraControl?.setZoomRatio(zoomRatio)

        // Always returns true, whether or not a camera was bound to apply the zoom.
        return true
    }

    // =====================================================================
    //  图像分析（条码识别）
    // =====================================================================

    private fun analyzeImage(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: return
        // The rotation from the frame metadata is passed along so the detector sees the image
        // upright.
        val image = InputImage.fromMediaImage(
            mediaImage,
            imageProxy.imageInfo.rotationDegrees
        )
        val scanner = barcodeScanner ?: return
        val task = scanner.process(image) ?: return
        // The success handler receives this fragment and the frame itself.
        val onSuccess = BarcodeResultHandler2(this, imageProxy)
        // The completion listener runs after success or failure, so the frame is closed in both
        // cases, after the success handler has had it.
        task.addOnSuccessListener { onSuccess(it) }
            ?.addOnFailureListener { e -> onScanFailure(e) }
            ?.addOnCompleteListener { completed -> onScanComplete(imageProxy, completed) }
    }

    private fun onScanFailure(e: Exception) {
        DebugLog.logDebug(TAG, "${e.message}")
    }

    private fun onScanComplete(imageProxy: ImageProxy, @Suppress("UNUSED_PARAMETER") task: Task<*>) {
        // Closing the proxy releases the frame so the analysis use case can deliver the next one.
        imageProxy.close()
    }

    // =====================================================================
    //  生命周期
    // =====================================================================

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds the camera and closes the scanner whenever the view goes away; a new view starts
        // the camera again through the permission check.
        releaseCamera()
    }

    override fun onPause() {
        super.onPause()
        // 暂停时关闭手电筒
        if (camera?.cameraInfo?.torchState?.value == 1) {
            camera?.cameraControl?.enableTorch(false)
            binding.ivFlash.setImageResource(ActionIcons.ic_flash_closed)
        }
    }

    private fun releaseCamera() {
        try {
            DebugLog.logDebug(TAG, StringDecoder.decode(byteArrayOf()))
            // Unbinds every use case on the provider; any exception from getting the future or
            // unbinding is caught and only logged.
            cameraProviderFuture?.get()?.unbindAll()
            cameraProviderFuture = null
            camera = null
            // The scanner field keeps the closed client until the next bindUseCases replaces it.
            barcodeScanner?.close()
        } catch (e: Exception) {
            DebugLog.logErrorMessage(TAG, "releaseCamera error: ${e.message}")
        }
    }

    // =====================================================================
    //  条码处理
    // =====================================================================

    internal fun processBarcode(barcode: Barcode, bitmap: Bitmap) {
        // Turns a detected barcode into a history record: a null raw value becomes the empty
        // string, value type 2 is URL-decoded, and the stored type is 6 whenever ItemActionHelper
        // matches the value, otherwise the scanner's value type.
        val format = barcode.format
        val valueType = barcode.valueType
        val rawValue = barcode.rawValue ?: ""
        val value = if (valueType == 2) {
            // URLDecoder turns escapes and plus signs into characters, for example "a%20b+c" into
            // "a b c", and it throws IllegalArgumentException on a malformed escape such as a
            // trailing "%".
            URLDecoder.decode(
                rawValue, StringDecoder.decode(byteArrayOf()))
        } else {
            rawValue
        }
        // The match is tested on the value after any decoding, not on the raw value.
        val type = if (ItemActionHelper.matches(value)) {
            6
        } else {
            valueType
        }
        val rect = barcode.boundingBox
        val points = barcode.cornerPoints
        DebugLog.logDebug(TAG, "$format$type$rawValue$value, $rect, $points")
        // The record gets format, final value, the current time in epoch milliseconds and the
        // chosen type, and is saved together with the frame bitmap.
        saveScanResult(ScanRecord(format, value, System.currentTimeMillis(), type), bitmap)
    }

    // =====================================================================
    //  结果存储
    // =====================================================================

    private fun saveScanResult(record: ScanRecord, bitmap: Bitmap) {
        // The job runs in the fragment's lifecycleScope and is cancelled when the fragment is
        // destroyed; runSuspend receives the launching coroutine scope.
        lifecycleScope.launch { BitmapStoreJob(this@BarcodeScannerFragment, record, bitmap).runSuspend(this) }
    }

    // =====================================================================
    //  结果显示
    // =====================================================================

    internal fun showResultDialog(record: ScanRecord, bitmap: Bitmap) {
        // A new controller is created for every result, and the record and bitmap go in through
        // ShowBitmapAction under ScanType.SCAN_RESULT.
        val controller = CloudPromptController()
        controller.showBanner(requireActivity(), ScanType.SCAN_RESULT, this, ShowBitmapAction(
            this, record, bitmap
        ))
    }

    // =====================================================================
    //  相册选择
    // =====================================================================

    /** 打开系统相册选图；首选 Intent 无法处理时改用备选方案 */
    fun openGallery() {
        // The primary picker intent targets the external images content URI.
        val intent = Intent(StringDecoder.decode(byteArrayOf()), MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = StringDecoder.decode(byteArrayOf())
        }
        // Launches only when an activity resolves; if launching still throws
        // ActivityNotFoundException, the user gets the no-gallery toast.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                // The launcher is null until registerGalleryLauncher has run, and in that case
                // nothing is launched.
                galleryLauncher?.launch(intent)
            } catch (e: ActivityNotFoundException) {
                DebugLog.logErrorWithThrowable(TAG, StringDecoder.decode(byteArrayOf()), e)
                showNoGalleryToast()
            }
        } else {
            DebugLog.logWarn(TAG, StringDecoder.decode(byteArrayOf()))
            // An unresolved primary intent falls through to the generic fallback intent.
            openGalleryOrFallback()
        }
    }

    /** 首选 Intent 不可用时的备选方案 */
    private fun openGalleryOrFallback() {
        val fallbackIntent = Intent(StringDecoder.decode(byteArrayOf())).apply {
            type = StringDecoder.decode(byteArrayOf())
        }
        // With no handler for the fallback either, the user gets the toast.
        if (fallbackIntent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                galleryLauncher?.launch(fallbackIntent)
            } catch (e: ActivityNotFoundException) {
                DebugLog.logErrorWithThrowable(TAG, StringDecoder.decode(byteArrayOf()), e)
                showNoGalleryToast()
            }
        } else {
            showNoGalleryToast()
        }
    }

    private fun showNoGalleryToast() {
        Toast.makeText(
            requireContext(),
            ActionStrings.no_gallery_app_available,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun registerGalleryLauncher() {
        // Results come back through onGalleryResult to handleGalleryResult.
        galleryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onGalleryResult(result)
        }
    }

    private fun onGalleryResult(result: ActivityResult?) {
        handleGalleryResult(result)
    }

    private fun handleGalleryResult(result: ActivityResult?) {
        DebugLog.logDebug(TAG, StringDecoder.decode(byteArrayOf()))
        // 把本页 TAG 告知宿主 Activity
        (activity as? MainActivity)?.menuSelect(TAG)

        // Only a RESULT_OK result with data continues; a missing image Uri ends handling silently.
        if (result != null && result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data ?: return
            DebugLog.logDebug(TAG, "onActivityResult Gallery data = $data")
            data.data?.let { imageUri -> scanImageUri(imageUri) }
                ?: return
        }
    }

    /** 从 Uri 加载图片并执行 ML Kit 条码识别 */
    private fun scanImageUri(uri: Uri) {
        val act = activity
        if (act != null) {
            // fromFilePath reads and decodes the image from the Uri and throws IOException if it
            // cannot be read.
            val image: InputImage = InputImage.fromFilePath(act, uri)
            // Reuses the scanner built by the camera binding; with none yet, no scan happens and
            // no message is shown.
            val task = barcodeScanner?.process(image)
            if (task != null) {
                // The success handler gets the fragment, activity and Uri; no completion listener
                // is needed because there is no camera frame to close.
                val onSuccess = BarcodeResultHandler(this, act, uri)
                task.addOnSuccessListener { onSuccess(it) }
                    ?.addOnFailureListener { e -> onUriScanFailure(e) }
            }
        }
    }

    private fun onUriScanFailure(e: Exception) {
        DebugLog.logDebug(TAG, "${e.message}")
    }

    // =====================================================================
    //  前后摄像头切换
    // =====================================================================

    /**
     * 切换前后摄像头
     */
    private fun switchCamera() {
        // Returns early when no camera is bound, so a tap before the first bind does nothing.
        val selector = camera?.cameraInfo?.cameraSelector ?: return
        DebugLog.logDebug(TAG, "switchCamera lensFacing = $lensFacing api = ${selector.lensFacing}")
        // Flips between back and front, for example back becomes front, and startCamera then
        // rebinds everything, including a new scanner, for that lens.
        val next = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        DebugLog.logDebug(TAG, "switchCamera lensFacing = $next")
        startCamera(next)
    }

    // =====================================================================
    //  手电筒
    // =====================================================================

    private fun toggleFlash() {
        // Returns without effect when no camera is bound or the bound lens has no flash unit.
        val cam = camera ?: return
        val control = cam.cameraControl ?: return
        val info = cam.cameraInfo ?: return
        if (!info.hasFlashUnit()) return

        // A torch state value of 1 counts as on, the same test used in bindUseCases and onPause;
        // the icon is updated before enableTorch reports its result.
        val isOn = info.torchState.value == 1
        val newState = !isOn
        binding.ivFlash.setImageResource(
            if (newState) ActionIcons.ic_flash_open else ActionIcons.ic_flash_closed
        )
        control.enableTorch(newState)
    }

    // =====================================================================
    //  相机权限
    // =====================================================================

    private fun requestCameraPermission() {
        // Three branches: permission already granted starts the camera, an earlier denial shows a
        // rationale dialog, and otherwise the system prompt is shown directly.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(), StringDecoder.decode(byteArrayOf())
            ) == PackageManager.PERMISSION_GRANTED -> {
                startCamera()
            }

            // True after the user has denied once without choosing not to be asked again; the
            // dialog's positive button requests again and its negative button finishes the
            // activity.
            shouldShowRequestPermissionRationale(StringDecoder.decode(byteArrayOf())) -> {
                // 用户之前拒绝过，需要引导
                AlertDialog.Builder(requireContext())
                    .setTitle(StringDecoder.decode(byteArrayOf()))
                    .setMessage(StringDecoder.decode(byteArrayOf()))
                    .setPositiveButton(StringDecoder.decode(byteArrayOf())) { dialog, which ->
                        onRationaleConfirmed(dialog, which)
                    }
                    .setNegativeButton(StringDecoder.decode(byteArrayOf())) { dialog, which ->
                        onRationaleDismissed(dialog, which)
                    }
                    .show()
            }

            else -> {
                // 直接请求系统权限
                permissionLauncher.launch(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    /**
     * [permissionLauncher] 申请系统相机权限的回调
     *
     * @param granted 相机权限是否被用户授予。
     */
    private fun onPermissionResult(granted: Boolean) {
        // Denial shows a toast and finishes the host activity, so the scanner screen never stays
        // open without camera access.
        if (granted) {
            startCamera()
        } else {
            Toast.makeText(
                requireContext(),
                StringDecoder.decode(byteArrayOf()),
                Toast.LENGTH_SHORT
            ).show()
            requireActivity().finish()
        }
    }

    private fun onRationaleConfirmed(@Suppress("UNUSED_PARAMETER") d: DialogInterface?, @Suppress("UNUSED_PARAMETER") w: Int) {
        // The rationale's positive button opens the system permission prompt, whose answer arrives
        // in onPermissionResult.
        permissionLauncher.launch(StringDecoder.decode(byteArrayOf()))
    }

    private fun onRationaleDismissed(@Suppress("UNUSED_PARAMETER") d: DialogInterface?, @Suppress("UNUSED_PARAMETER") w: Int) {
        // Declining the rationale closes the host activity as well.
        requireActivity().finish()
    }

    // =====================================================================
    //  ImageProxy → NV21
    // =====================================================================

    internal fun convertImageToNv21(imageProxy: ImageProxy, nv21: ByteArray) {
        // Fills nv21 with the Y plane followed by interleaved V and U bytes from YUV_420_888
        // planes 0, 1 and 2. The array must hold at least w*h + (w/2)*(h/2)*2 bytes; for 640x480
        // that is 307200 + 153600 = 460800.
        val ySlice = imageProxy.planes[0]
        val uSlice = imageProxy.planes[1]
        val vSlice = imageProxy.planes[2]

        val yBuf = ySlice.buffer
        val uBuf = uSlice.buffer
        val vBuf = vSlice.buffer

        // Rewinding makes the reads start at the plane start regardless of earlier buffer reads.
        yBuf.rewind()
        uBuf.rewind()
        vBuf.rewind()

        val w = imageProxy.width
        val h = imageProxy.height

        val yRowStride = ySlice.rowStride
        val chromaHeight = h / 2
        val chromaWidth = w / 2

        val vRowStride = vSlice.rowStride
        val uRowStride = uSlice.rowStride
        val vPixelStride = vSlice.pixelStride
        val uPixelStride = uSlice.pixelStride

        var offset = 0

        // When rows have no padding the whole luma plane is copied in one call.
        if (yRowStride == w) {
            val size = w * h
            yBuf.get(nv21, 0, size)
            offset = size
        } else {
            // With padded rows only the first w bytes of each stride-long row are copied, for
            // example 640 of 704.
            for (row in 0 until h) {
                yBuf.position(row * yRowStride)
                yBuf.get(nv21, offset, w)
                offset += w
            }
        }
        // Each chroma row buffer is chromaWidth * pixelStride long; for width 640 and pixel stride
        // 2 that is 320 * 2 = 640 bytes.
        val vSize = chromaWidth * vPixelStride
        val vPlane = ByteArray(vSize)
        val uSize = chromaWidth * uPixelStride
        val uPlane = ByteArray(uSize)

        for (row in 0 until chromaHeight) {
            vBuf.position(row * vRowStride)
            // The last row of a chroma plane can end before a full row length, so the copy is
            // capped at the bytes remaining.
            vBuf.get(vPlane, 0, Math.min(vSize, vBuf.remaining()))
            uBuf.position(row * uRowStride)
            uBuf.get(uPlane, 0, Math.min(uSize, uBuf.remaining()))
            var vi = 0
            var ui = 0
            for (col in 0 until chromaWidth) {
                // V is written before U, which is the NV21 byte order.
                nv21[offset++] = vPlane[vi]
                nv21[offset++] = uPlane[ui]
                // Stepping by the pixel stride skips bytes that belong to the other chroma channel
                // in interleaved buffers.
                vi += vPixelStride
                ui += uPixelStride
            }
        }
    }
}
