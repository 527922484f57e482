/*
 * Speaks a single message once. Building the object starts the platform engine, and onInit sets
 * English, attaches a progress listener and speaks the stored message. The engine shuts down when
 * the utterance finishes, errors or stops, or right away if the message is null or empty, so each
 * instance serves one utterance.
 */
package com.gardavia.eflex.help

import android.content.Context
import java.util.Locale

class TextToSpeech(context: Context?, msg: String?) : android.speech.tts.TextToSpeech.OnInitListener  {
    /**
     * Passing this as the init listener means onInit arrives after construction, so message is
     * read only then.
     */
    private var tts = android.speech.tts.TextToSpeech(context, this)
    var message: String? = msg
    override fun onInit(status: Int) {
        if (status == android.speech.tts.TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.ENGLISH)
            tts.setOnUtteranceProgressListener(object : android.speech.tts.UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}
                override fun onDone(utteranceId: String?) { tts.shutdown() }
                override fun onError(utteranceId: String?) { tts.shutdown() }
                override fun onStop(utteranceId: String?, interrupted: Boolean) { tts.shutdown() }
            })
            speak(message)
        }
    }

    private fun speak(msg: String?) {
        tts.setPitch(0.9f)
        tts.setSpeechRate(0.96f)
        if (msg != null && msg.isNotEmpty()) {
            // QUEUE_FLUSH discards anything already queued. When speak returns ERROR, no progress
            // callback will arrive, so the engine is shut down here.
            if (tts.speak(msg, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, "tts") == android.speech.tts.TextToSpeech.ERROR) {
                tts.shutdown()
            }
        } else {
            tts.shutdown()
        }
    }

}
