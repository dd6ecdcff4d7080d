/*
 * Hosts a screenshot annotation screen: it builds a CanvasWrapperView inside the preview
 * container, hands the image URI, source and theme to an AnnotationPresenter, and implements the
 * view callbacks through which that presenter asks it to load, theme and display the image.
 * Toolbar actions drive the editing flow. Confirm fixes the active plugin's output as a tagged
 * overlay view, undo forwards to the active plugin, and done renders the annotated view, crops it
 * to the image bounds and passes the bitmap plus per-plugin view counts back to the presenter.
 * Plugin selection and completion callbacks switch which toolbar items are visible.
 */
package o

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.usabilla.sdk.ubform.sdk.form.model.UbInternalTheme
import it.aruba.pec.mobile.otp.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.json.JSONObject

/**
 * Acts as the view side of the annotation contract; the presenter is created and attached only in
 * onViewCreated, so contract callbacks reach it after that point.
 */
class AnnotationFragment : BaseFragment(), AnnotationContract.AnnotationView {

    /**
     * Lazy because requireContext needs an attached fragment; gridColumns (4) is passed to dpToPx
     * and the result becomes the image drawable's corner radius in loadScaledBitmap.
     */
    private val pixelScale: Float by lazy { AnnotationUtils.dpToPx(requireContext(), gridColumns).toFloat() }

    private lateinit var annotationView: CanvasWrapperView
    private lateinit var presenter: AnnotationContract.Presenter
    private lateinit var toolbar: Toolbar
    private lateinit var screenshotContainer: LinearLayout
    private lateinit var doneItem: MenuItem
    private lateinit var undoItem: MenuItem
    private lateinit var confirmItem: MenuItem

    private val gridColumns = 4
    /**
     * Fraction of the text colour's alpha kept for the disabled undo icon in applyTheme.
     */
    private val iconAlpha = 0.3F
    /**
     * Bundle key under which onSaveInstanceState stores the presenter's saved URI and
     * onViewCreated reads it back.
     */
    private val savedUriKey = "saved_uri"

    companion object {
        /**
         * The three argument keys written here are read with !! in onViewCreated, so creating the
         * fragment without this factory makes onViewCreated throw.
         */
        fun newInstance(uri: Uri, source: AnnotationType, theme: UbInternalTheme): AnnotationFragment {
            return AnnotationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("args_uri", uri)
                    putInt("args_source", source.ordinal)
                    putParcelable("args_theme", theme)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ub_fragment_annotation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears fullscreen so the toolbar is visible while annotating.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        screenshotContainer = view.findViewById(R.id.ub_screenshot_preview_container)
        toolbar = view.findViewById(R.id.ub_toolbar)

        with(toolbar) {
            inflateMenu(R.menu.ub_annotations_menu)
            // These three items are toggled by the plugin callbacks in setupPlugins and restyled
            // in applyTheme, so they must be set before the presenter starts.
            doneItem = menu.findItem(R.id.ub_action_done)
            undoItem = menu.findItem(R.id.ub_action_undo)
            confirmItem = menu.findItem(R.id.ub_action_confirm)

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.ub_action_done -> {
                        with(presenter) {
                            val target = File(
                                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                "usabilla_screenshot.jpg"
                            )

                            // render the annotated screenshot and crop it to the image bounds
                            val screenshotView: View = annotationView.screenshotLayout
                            // A view not yet laid out has zero size, and createBitmap rejects zero
                            // dimensions, so that case becomes null and then the
                            // IllegalStateException below.
                            val bitmap = if (screenshotView.width > 0 && screenshotView.height > 0) {
                                val fullBitmap = Bitmap.createBitmap(
                                    screenshotView.width,
                                    screenshotView.height,
                                    Bitmap.Config.ARGB_8888
                                )
                                screenshotView.draw(Canvas(fullBitmap))
                                // Copies only the cropBounds region into a bitmap of its size; for
                                // a 1080x1920 view with bounds (0, 200, 1080, 1700) the result is
                                // 1080x1500.
                                val bounds = annotationView.cropBounds
                                Bitmap.createBitmap(bounds.width(), bounds.height(), fullBitmap.config).also { cropped ->
                                    Canvas(cropped).drawBitmap(
                                        fullBitmap,
                                        bounds,
                                        Rect(0, 0, bounds.width(), bounds.height()),
                                        null
                                    )
                                    // The full-size bitmap is not needed once its region has been
                                    // drawn into the crop, so its pixel memory is freed at once.
                                    fullBitmap.recycle()
                                }
                            } else {
                                null
                            } ?: throw IllegalStateException("No Bitmap Found on ImageView")

                            // count the views added by each plugin
                            val metadata = ScreenshotData(ScreenshotSource.Annotated)
                            // Counts children of pluginLayout whose tag equals the plugin's name,
                            // the tag set on confirm; two such views give 2, and an unused plugin
                            // is written as JSON null instead of 0.
                            for (plugin in annotationView.plugins.filterIsInstance<PluginItem>()) {
                                if (plugin.isUsed) {
                                    val name = plugin.name
                                    val layout: ViewGroup = annotationView.pluginLayout
                                    val count = (0 until layout.childCount)
                                        .map { layout.getChildAt(it) }
                                        .filter { it.tag == plugin.name }
                                        .size
                                    metadata.json.put(name, count)
                                } else {
                                    metadata.json.put(plugin.name, JSONObject.NULL)
                                }
                            }
                            // Runs with presenter as receiver, so the cropped bitmap and metadata
                            // go to the presenter's saveImage.
                            saveImage(target, bitmap, metadata)
                        }
                        return@setOnMenuItemClickListener true
                    }
                    // Confirm and undo fall through to the final return false; only done reports
                    // the click as handled.
                    R.id.ub_action_confirm -> {
                        with(annotationView) {
                            val context = requireContext()
                            // When the active plugin has an annotation module, its result is
                            // wrapped in a new view placed at the module's x and y offset by the
                            // image bounds' top-left corner.
                            currentAnnotationPlugin?.annotationModule?.apply {
                                val bounds = imageBounds
                                val pluginView = AnnotationPluginView(context, this).apply {
                                    layoutParams = PluginLayout.LayoutParams(
                                        x = bounds.left + x.toInt(),
                                        y = bounds.top + y.toInt()
                                    )
                                    // The plugin name tag is what the done action counts per
                                    // plugin; a plugin that is not a PluginItem leaves the tag
                                    // null and is never counted.
                                    tag = (currentAnnotationPlugin as? PluginItem)?.name
                                }
                                overlayContainer.addView(pluginView)
                            }

                            // The editor view is removed and closed after its output has been
                            // copied, then the active plugin is cleared so undo and confirm no
                            // longer act on it.
                            overlayContainer.removeView(currentAnnotationPlugin?.view)
                            currentAnnotationPlugin?.close()
                            currentAnnotationPlugin = null

                            clearPlugins()
                        }
                    }
                    R.id.ub_action_undo -> {
                        // Undo is forwarded only for plugins whose state is DONE_AND_UNDO, the
                        // same state in which setupPlugins attaches the undo enable callback.
                        if (annotationView.currentAnnotationPlugin?.state
                            == AnnotationState.DONE_AND_UNDO
                        ) {
                            annotationView.currentAnnotationPlugin?.undo()
                        }
                    }
                }
                return@setOnMenuItemClickListener false
            }
            setTitle(R.string.ub_edit_title)
        }

        // A URI saved before recreation takes precedence over the one from the arguments, so the
        // presenter restarts with the latest saved image.
        val uri = savedInstanceState?.getParcelable<Uri>(savedUriKey)
            ?: arguments?.getParcelable<Uri>("args_uri")!!
        // The ordinal written by newInstance indexes values(), so the enum order must match
        // between writing and reading.
        val source =
            AnnotationType.values()[arguments?.getInt("args_source")!!]
        val ubTheme = arguments?.getParcelable<UbInternalTheme>("args_theme")!!

        annotationView = CanvasWrapperView(requireContext(), theme = ubTheme)
        screenshotContainer.addView(annotationView)

        // The annotation view must exist before start, because the contract callbacks the
        // presenter may invoke use annotationView and the toolbar items.
        presenter = AnnotationPresenter(uri, source, ubTheme)
        presenter.attach(this)
        presenter.start()
    }

    override fun onStart() {
        super.onStart()
        presenter.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results with request code 1001 and RESULT_OK are forwarded as the saved URI; a null
        // data URI is ignored, and any other result goes to the superclass.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            data?.data?.let { presenter.setSavedUri(it) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored so that onViewCreated can restore the same URI after recreation.
        outState.putParcelable(savedUriKey, presenter.savedUri)
    }

    override fun setupPlugins() {
        // Plugins with undo get this callback so they can enable or disable the undo item
        // directly.
        val undoCallback: (Boolean) -> Unit = { enabled -> undoItem.isEnabled = enabled }

        with(annotationView) {
            val outValue = TypedValue()
            // Resolves the borderless selectable background so each tool icon gets the theme's
            // touch feedback.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
            for (plugin in plugins) {
                if (plugin.state == AnnotationState.DONE_AND_UNDO) {
                    plugin.setUndoEnabledCallback(undoCallback)
                }
                val container: ViewGroup = toolsContainer
                val icon = ImageView(context)
                // Each plugin gets the pencil icon tinted with the accent colour when selected and
                // the text colour otherwise; a missing resource throws.
                val drawable = AnnotationUtils.getTintedDrawableFromStates(
                    context,
                    R.drawable.ub_ic_pencil,
                    android.R.attr.state_selected to theme.colors.accent,
                    -android.R.attr.state_selected to theme.colors.text
                ) ?: throw IllegalStateException("Resource ${R.drawable.ub_ic_pencil} not found")
                icon.setImageDrawable(drawable)
                icon.setBackgroundResource(outValue.resourceId)
                icon.setOnClickListener(PluginIconClickListener(this, icon, plugin))
                val iconSize = resources.getDimensionPixelSize(R.dimen.ub_plugin_icon_size)
                val iconPadding = resources.getDimensionPixelSize(R.dimen.ub_plugin_icon_padding)
                icon.layoutParams = ViewGroup.LayoutParams(iconSize, iconSize)
                icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                // Icons start selected, so they initially show the accent tint.
                icon.isSelected = true
                container.addView(icon)
            }
        }

        // Selecting a plugin hides the title and done, shows confirm, and shows undo only for
        // DONE_AND_UNDO; other states leave the toolbar unchanged.
        annotationView.setOnPluginSelectedCallback { state ->
            when (state) {
                AnnotationState.DONE -> {
                    toolbar.title = ""
                    doneItem.isVisible = false
                    undoItem.isVisible = false
                    confirmItem.isVisible = true
                }
                AnnotationState.DONE_AND_UNDO -> {
                    toolbar.title = ""
                    doneItem.isVisible = false
                    undoItem.isVisible = true
                    confirmItem.isVisible = true
                }
                else -> Unit
            }
        }

        // Restores the default toolbar when a plugin finishes: title and done back, undo and
        // confirm hidden.
        annotationView.setOnPluginFinishedCallback {
            toolbar.setTitle(R.string.ub_edit_title)
            doneItem.isVisible = true
            undoItem.isVisible = false
            confirmItem.isVisible = false
        }
    }

    private fun loadScaledBitmap(uri: Uri, bitmap: Bitmap) {
        val drawable = requireContext().contentResolver.openInputStream(uri)?.use { inputStream ->
            val resources = requireContext().resources
            // The orientation tag is read from a fresh stream of the same URI; the bitmap itself
            // is decoded by the callers.
            val orientation = ExifReader(inputStream).getAttributeInt("Orientation")

            // EXIF orientation values
            val matrix = Matrix().apply {
                // EXIF orientation: 2 mirrors horizontally, 3 rotates 180, 6 and 8 rotate 90 and
                // -90, and 4, 5 and 7 combine a rotation with a mirror; any other value leaves the
                // identity matrix.
                when (orientation) {
                    2 -> setScale(-1F, 1F)
                    3 -> setRotate(180F)
                    4 -> {
                        setRotate(180F)
                        postScale(-1F, 1F)
                    }
                    5 -> {
                        setRotate(90F)
                        postScale(-1F, 1F)
                    }
                    6 -> setRotate(90F)
                    7 -> {
                        setRotate(-90F)
                        postScale(-1F, 1F)
                    }
                    8 -> setRotate(-90F)
                }
            }

            // Applies the orientation matrix with filtering; with an identity matrix the pixels
            // are unchanged.
            val scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            BitmapDrawableFactory.fromBitmap(resources, scaledBitmap).apply {
                setCornerRadius(pixelScale)
            }
        }
        // If the resolver returns no stream, drawable is null and that null is passed on to the
        // view.
        annotationView.setImageDrawable(drawable)
    }

    override fun saveImageFromUri(uri: Uri) {
        requireContext().contentResolver.openFileDescriptor(uri, "r")?.use { parcelFileDescriptor ->
            val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
            // Without a display name the function returns before copying, so no image is loaded.
            val fileName = UriUtils.getDisplayName(requireContext().contentResolver, uri) ?: return
            // Taking File(fileName).name keeps only the last path segment, so the copy stays
            // directly inside the cache directory.
            val localFile = File(requireContext().cacheDir, File(fileName).name)
            val outputStream = FileOutputStream(localFile)
            inputStream.use { input ->
                outputStream.use { output ->
                    input.copyTo(output)
                }
            }
            // The bitmap is decoded from the cached copy, while loadScaledBitmap still reads
            // orientation from the original URI.
            val cachedBitmap = BitmapFactory.decodeFile(localFile.absolutePath)
            loadScaledBitmap(uri, cachedBitmap)
        }
    }

    override fun loadBitmapFromUri(uri: Uri) {
        // Decodes straight from the descriptor with no local copy, unlike saveImageFromUri.
        requireContext().contentResolver.openFileDescriptor(uri, "r")?.use { parcelFileDescriptor ->
            val bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.fileDescriptor)
            loadScaledBitmap(uri, bitmap)
        }
    }

    override fun displayImage(uri: Uri) {
        loadBitmapFromUri(uri)
    }

    /**
     * Styles the toolbar, the done title, the confirm icon and the undo icon from the theme; it
     * uses the cached menu items, so it must run after onViewCreated.
     */
    override fun applyTheme(theme: UbInternalTheme) {
        val accentColor = theme.colors.accent
        val toolbarTextColor = theme.colors.title

        toolbar.apply {
            doneItem = menu.findItem(R.id.ub_action_done)
            with(SpannableString(doneItem.title)) {
                setSpan(
                    ForegroundColorSpan(accentColor),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val font = theme.typefaceRegular
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && font != null) {
                    setSpan(
                        TypefaceSpan(font),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The done title is replaced with a span carrying the accent colour, plus the
                // regular typeface on API 28 and later when the theme provides one.
                doneItem.title = this
            }

            setTitleTextColor(toolbarTextColor)
            val titleFont = theme.getTitleFont(requireContext())
            // The title font is applied to each TextView child of the toolbar whose text equals
            // the toolbar's subtitle.
            for (i in 0 until childCount) {
                with(getChildAt(i)) {
                    if (this is TextView && text == subtitle) {
                        this.typeface = titleFont
                    }
                }
            }
        }

        confirmItem.icon =
            AnnotationUtils.tint(requireContext(), R.drawable.ub_ic_check_confirm, theme.colors.accent, true)

        val enabledColor = theme.colors.accent
        val textColor = theme.colors.text
        // Keeps the text colour's RGB and scales its alpha by iconAlpha; an opaque text colour
        // (alpha 255) gives round(76.5) = 77.
        val disabledColor = Color.argb(
            Math.round(Color.alpha(textColor) * iconAlpha),
            Color.red(textColor),
            Color.green(textColor),
            Color.blue(textColor)
        )
        // The undo icon uses the accent colour when enabled and the faded text colour when
        // disabled, matching the enabled state set by undoCallback.
        undoItem.icon = AnnotationUtils.getTintedDrawableFromStates(
            requireContext(),
            R.drawable.ub_ic_undo,
            android.R.attr.state_enabled to enabledColor,
            -android.R.attr.state_enabled to disabledColor
        )
    }

    override fun setBackground(color: Int) {
        screenshotContainer.setBackgroundColor(color)
    }

    /**
     * The selected URI is sent as a string through the event dispatcher before the hosting
     * activity is finished.
     */
    override fun onScreenshotSelected(uri: Uri) {
        EventDispatcher.dispatch(BusEvent.SCREENSHOT_SELECTED, uri.toString())
        requireActivity().finish()
    }
}
