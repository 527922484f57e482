/*
 * Downloads the PDF at the PDF_URL extra off the main thread with an AsyncTask and buffers the
 * whole body in memory. It writes the result to the app's external Documents folder and shows it
 * in binding.pdfView. The file takes its name from the PDF_NAME extra, or jobPdf.pdf when that is
 * 0 or less, so a later download with the same name overwrites the earlier one. The progress and
 * shadow views hide when the download ends, whatever its result.
 */
package com.gardavia.eflex.ui.activities

import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gardavia.eflex.databinding.ActivityPdfViewBinding
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class PdfViewerActivity : AppCompatActivity() {


    private lateinit var binding: ActivityPdfViewBinding

    private var url: String? = null
    private var isHttps: Boolean? = null
    /**
     * A numeric id used as the saved file's base name; 0 from a missing extra selects jobPdf.pdf.
     */
    private var fileName: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        )

        binding.imgBack.setOnClickListener {
            finish()
        }
        if (intent != null && intent.hasExtra("PDF_URL")) {
            url = intent?.getStringExtra("PDF_URL")
            fileName = intent?.getIntExtra("PDF_NAME", 0)
            isHttps = url?.startsWith("http") != true
        }
        RetrievePDFfromUrl().execute(url)
    }

    inner class RetrievePDFfromUrl : AsyncTask<String?, Void?, InputStream?>() {
        override fun doInBackground(vararg params: String?): InputStream? {
            var inputStream: InputStream? = null
            try {
                val url = URL(params[0])
                val urlConnection =
                    (if (isHttps == true) (url.openConnection() as HttpsURLConnection) else (url.openConnection() as HttpURLConnection))
                // Any status other than 200 leaves inputStream null, so nothing is saved or shown.
                if (urlConnection.responseCode == 200) {
                    // Reading all bytes into a ByteArrayInputStream lets the network stream close
                    // here while the data survives for onPostExecute on the main thread.
                    inputStream = BufferedInputStream(urlConnection.inputStream).use {
                        ByteArrayInputStream(it.readBytes())
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // An IOException, such as a malformed URL or a failed connection, also yields
                // null.
                return null
            }
            return inputStream
        }

        override fun onPostExecute(result: InputStream?) {
            binding.progressBar.visibility = View.GONE
            binding.viewShadow.visibility = View.GONE
            if (result != null) {
                Handler(Looper.myLooper()!!).post {
                    val directory = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                    val fileToSave =
                        File(directory, if (fileName!! > 0) "$fileName.pdf" else "jobPdf.pdf")
                    // The viewer is loaded only if the whole stream was written without an
                    // exception.
                    if (saveInputStreamToFile(result, fileToSave))
                        binding.pdfView.fromFile(fileToSave)?.show()
                }
            }
        }
    }

    /**
     * Copies in 4 KB chunks to a file named by the same rule as onPostExecute, and closes both
     * streams through use.
     */
    fun copyStreamToFile(inputStream: InputStream) {
        val outputDir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        val outputFile =
            File(outputDir, if (fileName!! > 0) "$fileName.pdf" else "jobPdf.pdf")
        inputStream.use { input ->
            val outputStream = FileOutputStream(outputFile)
            outputStream.use { output ->
                val buffer = ByteArray(4 * 1024) // buffer size
                while (true) {
                    val byteCount = input.read(buffer)
                    if (byteCount < 0) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
                binding.pdfView.fromFile(outputFile)
            }
        }
    }

    fun saveInputStreamToFile(inputStream: InputStream, outputFile: File): Boolean {
        return try {
            val outputStream = FileOutputStream(outputFile)
            val buffer = ByteArray(1024)
            var bytesRead: Int

            // The loop ends on -1 at end of stream; read returns 0 only for an empty buffer, so
            // the 1 KB buffer never stops early.
            while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }

            outputStream.close()
            inputStream.close()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
