/*
 * Records microphone audio to a file as AAC in an MPEG-4 container, one recording at a time. start
 * first releases any recorder still held, then builds, prepares and starts a fresh one. If any
 * step fails, start releases the recorder and rethrows the error as an IOException. stop always
 * releases the recorder, and it only logs a failed stop, including a stop called with no recording
 * running.
 */
package com.alrerio.chat

import android.media.MediaRecorder
import java.io.IOException

class AudioRecorder {

    /**
     * Null whenever no recording is in progress. start builds it, and stop releases
     * it and clears it.
     */
    private var mediaRecorder: MediaRecorder? = null

    private fun initMediaRecorder() {
        // MediaRecorder needs the source, then the output format, then the encoder, in that order,
        // before setOutputFile and prepare.
        mediaRecorder = MediaRecorder()
        mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
    }

    @Throws(IOException::class)
    fun start(filePath: String?) {
        try {
            if (mediaRecorder != null) destroyMediaRecorder()
            initMediaRecorder()
            mediaRecorder!!.setOutputFile(filePath)
            mediaRecorder!!.prepare()
            mediaRecorder!!.start()
        } catch (e: Exception) {
            destroyMediaRecorder()
            throw if (e is IOException) e else IOException(e)
        }
    }

    fun stop() {
        try {
            mediaRecorder!!.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            destroyMediaRecorder()
        }
    }

    private fun destroyMediaRecorder() {
        mediaRecorder?.release()
        mediaRecorder = null
    }

}
