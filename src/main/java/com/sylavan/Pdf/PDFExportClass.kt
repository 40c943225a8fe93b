/*
 * Capture and export share one row list held in this object. addRVItemToView stores a PNG per
 * position, and exportToPdfWithRecyclerView writes the header and then the rows, one scaled image
 * each, before emptying the list.
 */
package com.sylavan.Pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Builds a statement PDF from rendered views: the header and each row as a PNG image, in order.
 */
object PDFExportClass {
    /**
     * Indexed by row position. A null entry marks a row that failed to render and is skipped at
     * export.
     */
    private val rows = ArrayList<ByteArray?>()

    /**
     * Captures what [view] shows now, because the caller refills the same view for every row.
     */
    fun addRVItemToView(position: Int, view: View, width: Int, height: Int) {
        val rendered = render(view, width, height)
        // A position already captured is overwritten and any other is appended. With 3 rows held,
        // position 5 becomes index 3.
        if (position < rows.size) rows[position] = rendered else rows.add(rendered)
    }

    /**
     * Writes the header and all captured rows to <external files dir, or files dir>/[fileName].pdf,
     * then forgets the rows.
     */
    fun exportToPdfWithRecyclerView(
        context: Context?,
        headerView: View,
        width: Int,
        height: Int,
        recyclerView: RecyclerView,
        companyName: String,
        fileName: String,
        pageSize: Rectangle
    ): File {
        val ctx = requireNotNull(context)
        val header = render(headerView, width, height)
        // Falls back to internal storage when external storage is unavailable. An existing file of
        // that name is overwritten.
        val file = File(ctx.getExternalFilesDir(null) ?: ctx.filesDir, "$fileName.pdf")
        val document = Document(pageSize)
        // Strict sequence: an image that does not fit is not moved behind the one that follows it.
        PdfWriter.getInstance(document, FileOutputStream(file)).setStrictImageSequence(true)
        document.addTitle(companyName)
        document.open()
        // Images are fitted into the page size minus its margins.
        val pageWidth = document.pageSize.width - document.leftMargin() - document.rightMargin()
        val pageHeight = document.pageSize.height - document.topMargin() - document.bottomMargin()
        addToDocument(document, header, pageWidth, pageHeight)
        for (row in rows) {
            addToDocument(document, row, pageWidth, pageHeight)
        }
        document.close()
        // The list is cleared only after a complete write, so a failure before this point leaves
        // the rows for the next export.
        rows.clear()
        return file
    }

    private fun render(view: View, width: Int, height: Int): ByteArray? {
        // Width is forced and height may grow up to the limit, so a short row gives a short image.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return try {
            // A zero measured size makes createBitmap throw, which ends as null here.
            val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val out = ByteArrayOutputStream()
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) out.toByteArray() else null
        } catch (e: Exception) {
            null
        }
    }

    private fun addToDocument(document: Document, png: ByteArray?, pageWidth: Float, pageHeight: Float) {
        val image = try {
            png?.let { Image.getInstance(it) }
        } catch (e: Exception) {
            null
        }
        if (image != null) {
            // Keeps the aspect ratio, so a 1000 by 200 image on a 500-wide area becomes 500 by
            // 100.
            image.scaleToFit(pageWidth, pageHeight)
            document.add(image)
        }
    }
}
