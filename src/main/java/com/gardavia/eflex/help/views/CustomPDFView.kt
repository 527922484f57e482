package com.gardavia.eflex.help.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfRenderer
import android.util.AttributeSet
import android.view.View

class CustomPDFView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var pdfRenderer: PdfRenderer? = null
    private var currentPage: PdfRenderer.Page? = null
    private val paint = Paint()
    private var renderedBitmap: Bitmap? = null

    fun loadPdfFromUrl(pdfUrl: String) {
        // The renderer and page are always null here, so onDraw draws nothing after this call.
        pdfRenderer = null
        currentPage = null

        // The bitmap takes the page size and is only created while a page is open.
        renderedBitmap = currentPage?.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888) }

        invalidate() // Call invalidate to redraw
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Drawing happens only while a page is open; otherwise the view stays blank.
        currentPage?.let { page ->
            // Render the current page to the canvas
            renderedBitmap?.apply {
                eraseColor(0xFFFFFFFF.toInt()) // White background
                page.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                canvas.drawBitmap(this, 0f, 0f, paint)
            }
        }
    }

    /**
     * The page is closed before its renderer; the bitmap is recycled and must not be drawn
     * afterwards.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentPage?.close()
        pdfRenderer?.close()
        renderedBitmap?.recycle()
    }
}
