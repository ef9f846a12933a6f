/*
 * Records mono 16-bit PCM at 44100 Hz from the first audio source that opens, and encodes it as
 * AAC-LC at 64 kbps through MediaCodec. configureEncoder creates and starts the encoder, and
 * startCapture launches one RecordingThread. That thread reads 1024-byte chunks, passes each to
 * encodeBuffer with a timestamp and drains output until the recording, stopRequested or
 * encoderError flags end the loop. Those flags and the encoder field are shared with
 * AudioEncoderBase, and the thread sets encoderError when no source opens or recording throws.
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class AacAudioEncoder extends AudioEncoderBase {
  /**
   * RecordingThread tries these in this order and uses the first source whose AudioRecord reaches
   * STATE_INITIALIZED.
   */
  public static final int[] audioSources = {MediaRecorder.AudioSource.MIC,
      MediaRecorder.AudioSource.DEFAULT, MediaRecorder.AudioSource.CAMCORDER,
      MediaRecorder.AudioSource.VOICE_COMMUNICATION, MediaRecorder.AudioSource.VOICE_RECOGNITION};

  public AacAudioEncoder.RecordingThread recordingThread = null;

  public AacAudioEncoder(AudioSourceConfig config, AudioEncoderBase.AudioEncoderCallback callback) {
    super(config, callback);
  }

  public static int[] getAudioSources() {
    return audioSources;
  }

  @Override
  public final void configureEncoder() throws IOException {
    this.trackIndex = -1;
    this.encoderError = false;
    this.started = false;

    MediaCodecInfo info = null;
    int count = MediaCodecList.getCodecCount();

    // Scans for any encoder that lists the AAC MIME type and stops at the first match. The found
    // info only proves that such an encoder exists, because the codec is later created by type.
    for (int i = 0; i < count; i++) {
      MediaCodecInfo current = MediaCodecList.getCodecInfoAt(i);

      if (!current.isEncoder()) {
        continue;
      }

      for (String type : current.getSupportedTypes()) {
        if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_AUDIO_AAC)) {
          info = current;
          break;
        }
      }

      if (info != null) {
        break;
      }
    }

    // With no AAC encoder the method returns quietly: no encoder is created and encoderError stays
    // false.
    if (info == null) {
      return;
    }

    MediaFormat format = MediaFormat.createAudioFormat(
        MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
    format.setInteger(
        MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
    format.setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_MONO);
    format.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
    format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1);

    this.encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
    this.encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    this.encoder.start();
  }

  @Override
  public final void startCapture() {
    super.startCapture();

    // Starts a thread only when none is referenced, so repeated startCapture calls do not spawn a
    // second reader.
    if (this.recordingThread == null) {
      this.recordingThread = new AacAudioEncoder.RecordingThread();
      this.recordingThread.start();
    }
  }

  @Override
  public final void stopCapture() {
    // Dropping the reference lets a later startCapture create a new thread. The running one exits
    // when its loop condition fails.
    this.recordingThread = null;
    super.stopCapture();
  }

  public final class RecordingThread extends Thread {
    @Override
    public final void run() {
      android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
      AudioRecord audioRecord = null;

      try {
        int bufferSize = AudioRecord.getMinBufferSize(44100,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

        // Preferred buffer size in bytes, enlarged when the minimum buffer is bigger
        int desiredReadBuffer = 3200 * 8;
        // Example: with a 30000-byte minimum, 30000/1024 = 29, so the size becomes (29 + 1) * 1024
        // * 2 = 61440 bytes. This rounds up to whole 1024-byte blocks and then doubles.
        if (desiredReadBuffer < bufferSize) {
          desiredReadBuffer = (bufferSize / 1024 + 1) * 1024 * 2;
        }

        for (int audioSource : AacAudioEncoder.getAudioSources()) {
          try {
            audioRecord = new AudioRecord(audioSource, 44100, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, desiredReadBuffer);

            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
              audioRecord.release();
              audioRecord = null;
            }
          } catch (Exception e) {
            audioRecord = null;
          }

          if (audioRecord != null) {
            // Selected audio source
            break;
          }
        }

        if (audioRecord == null) {
          AacAudioEncoder.this.encoderError = true;
          return; // No audio source available
        }

        // If recording was turned off while a source was being opened, the thread exits before
        // starting. The outer finally still releases the AudioRecord.
        if (!AacAudioEncoder.this.recording) {
          return;
        }

        ByteBuffer tempBuffer = ByteBuffer.allocateDirect(1024);
        audioRecord.startRecording();

        try {
          while (AacAudioEncoder.this.recording && !AacAudioEncoder.this.stopRequested
              && !AacAudioEncoder.this.encoderError) {
            tempBuffer.clear();
            int bytesRead = audioRecord.read(tempBuffer, tempBuffer.capacity());

            if (bytesRead > 0) {
              // read fills the direct buffer without moving its position. Setting the position to
              // the byte count and flipping leaves exactly bytesRead bytes readable for the
              // encoder.
              tempBuffer.position(bytesRead);
              tempBuffer.flip();
              AacAudioEncoder.this.encodeBuffer(tempBuffer, bytesRead,
                  AacAudioEncoder.this.getTimestampUs());
              AacAudioEncoder.this.drainOutput();
            }
          }

          // One more drain after the loop collects output the encoder still holds.
          AacAudioEncoder.this.drainOutput();
        } finally {
          audioRecord.stop();
        }
      } catch (Exception e) {
        // Audio recording error
        AacAudioEncoder.this.encoderError = true;
      } finally {
        if (audioRecord != null) {
          try {
            audioRecord.release();
          } catch (Exception ignored) {
            // Ignore release error
          }
        }
      }
    }
  }
}
