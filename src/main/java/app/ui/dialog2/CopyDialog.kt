/*
 * Builds a non-cancelable, centered dialog from a configured text split into two parts, and copies
 * the second part to the clipboard on click. The dialog property is lazy, so loading the config,
 * reporting and inflating the layout all happen on first access, normally through show(). Every
 * click handler uses the same parts list, which is captured once while the dialog is built.
 * copyText checks a module gate, writes a plain-text clip and then shows a toast.
 */
package app.ui.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import ad.loader.impl.StringDecoder
import app.ui.dialog2.view.binding.ConstraintBinding;
import ad.loader.core.event.gate.check.ModuleInit;
import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import app.main.core.feature.ConfigRepository;
import app.base.core.util.common.ToastHelper
import common.kit.core.click.ClickDebouncer

import trade.cleanup.matrices.paidmine.R;

/**
 * Non-cancelable dialog that shows two parts of a configured text. The footer
 * and the title both copy the second part to the clipboard.
 */
class CopyDialog(private val activity: Activity) {

    /**
     * Lazy, so each CopyDialog instance builds its Dialog at most once, on first read.
     */
    val dialog: Dialog by lazy {
        Dialog(activity, R.style.dialog_theme).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.setGravity(Gravity.CENTER)

            // Reports an event when the dialog is first built, before the config is read.
            ConfigBuilder()
                .apply { setTokenText(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
                .build()
                .report()

            val configText = ConfigRepository.getInstance().loadConfig().data.text

            // The text must split into exactly two parts; otherwise the fallback list is used.
            val parts = runCatching {
                // If the split yields one or three parts, check throws, runCatching catches it and
                // both parts become empty strings, so indexes 0 and 1 are always valid below.
                configText.split(StringDecoder.decode(byteArrayOf(), byteArrayOf())).also { list ->
                    check(list.size == 2) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                }
            }.getOrElse {
                listOf("", "")
            }


            val content = ConstraintBinding.inflate(LayoutInflater.from(context))

            content.subtitle.text = parts[0]
            ClickDebouncer.setDebouncedClick(content.footer, 500L) {
                copyText(context, parts[1])
            }
            // Unlike the footer click, the title click reports an event before it copies the same
            // second part.
            ClickDebouncer.setDebouncedClick(content.title, 500L) {
                    ExtendedConfigBuilder()
                        .apply {
                            setTokenText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            setSubtype(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        .build()
                        .report()
                    copyText(context, parts[1])
            }
            content.title.text = parts[1]

            // With back press and outside touches disabled above, tapping the image is the only
            // way this code closes the dialog.
            ClickDebouncer.setDebouncedClick(content.image, 500L) {
                    dismiss()
            }

            window?.setContentView(content.root)
            // The window fills the screen width, and its height follows the content.
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

        }
    }

    fun show() {
        dialog.show()
    }

    private fun copyText(context: Context, text: String) {
        // When ModuleInit.check returns true, nothing is copied and no toast appears.
        if (ModuleInit.check(context)) return

        // A missing service throws NullPointerException instead of silently skipping the copy.
        val clipboardManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?.let { it as ClipboardManager }
            ?: run { throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
        val clipData = ClipData.newPlainText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), text)
        clipboardManager.setPrimaryClip(clipData)

        ToastHelper.show(context, R.string.copy_success, 0)
    }
}
