package com.example.use_broadcast_receiver

import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.TextToSpeech.OnInitListener
import android.speech.tts.TextToSpeech.OnUtteranceCompletedListener
import android.speech.tts.Voice
import java.util.Locale

/**
 * Speaks the "voiceSMS" text from each start intent using TextToSpeech. This class is also the
 * engine's init listener.
 */
class ReadNotif : Service(), OnInitListener, OnUtteranceCompletedListener {
    lateinit var tts: TextToSpeech
    var Msg: String = ""

    override fun onCreate() {
        super.onCreate()
        // Initialisation is asynchronous: onInit is called later and then speaks the current Msg.
        tts = TextToSpeech(this, this)
        val features = HashSet<String>().apply {
            this.add("male")
        }
        val selectedVoice =
            Voice("en-us-x-sfg#male_2-local", Locale("hi", "IND"), Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, features)
        this.tts.voice = selectedVoice
        val audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
        // Sets the music stream to its maximum level. Flags 0 shows no volume UI and plays no
        // sound.
        val maxVolume: Double = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toDouble()
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (maxVolume).toInt(), //set desired volume here
            0
        )
    }
    override fun onBind(intent: Intent?): IBinder {
        TODO("Not yet implemented")
    }
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            Speak()
        }
        else
        {
            // A failed engine is released; the next start command creates a fresh one.
            tts.shutdown()
        }
    }
    override fun onUtteranceCompleted(utteranceId: String?) {
        // Not called: no completion listener is registered. Each start command and onDestroy
        // release the engine instead.
        tts.shutdown()
    }

    override fun onDestroy() {
        tts.shutdown()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            // A new engine is created on every start, replacing the one from onCreate or the
            // previous start, which is shut down first.
            tts.shutdown()
            tts = TextToSpeech(this, this)
            val features = HashSet<String>().apply {
                this.add("male")
            }
            val selectedVoice =
                Voice("en-us-x-sfg#male_2-local", Locale("hi", "IND"), Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, features)
            this.tts.voice = selectedVoice
            val audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
            val maxVolume: Double = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toDouble()
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                (maxVolume).toInt(), //set desired volume here
                0
            )

            // A missing extra yields the literal text "null".
            Msg = intent?.getStringExtra("voiceSMS").toString()
            Speak()
        }
        return super.onStartCommand(intent, flags, startId)
    }
    fun Speak() {
        // QUEUE_FLUSH drops anything still queued on this engine before speaking Msg.
        tts.speak(Msg, TextToSpeech.QUEUE_FLUSH, null)
    }
}
