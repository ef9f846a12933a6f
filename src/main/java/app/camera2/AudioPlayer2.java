/*
 * Plays short sounds through one shared MediaPlayer that is created with the object and kept until
 * release() nulls it. playRawResource reuses that shared player for packaged sounds. playUri
 * builds a separate player for each call, and that player frees itself when it finishes.
 * playSequence hooks the end of the shared player's current sound to start the next one. After
 * release() every play method returns at once, because each one first checks the player for null.
 */
package app.camera2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

public final class AudioPlayer2
{
	public Context context=null;
	public MediaPlayer player=null;

	public AudioPlayer2(Context context)
	{
		this.context=context;
		player=new MediaPlayer();
	}

	public final void release()
	{
		try
		{
			context=null;

			if(player!=null)
			{
				player.reset();
				player.release();
				player=null;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public final void playRawResource(final int sound_id)
	{
		if(player==null) return;
		if(sound_id==0) return;

		try
		{
			// reset returns the player to its idle state so setDataSource is accepted again, even
			// while an earlier sound is still playing.
			AudioPlayer2.this.player.reset();
			final AssetFileDescriptor afd=context.getResources().openRawResourceFd(sound_id);
			player.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
			afd.close();

			// prepareAsync returns at once, so playback starts later in this callback rather than
			// within this call.
			player.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
			{
				@Override
				public final void onPrepared(MediaPlayer mediaplayer)
				{
					player.start();
				}
			});

			player.prepareAsync();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public final void playUri(Uri uri)
	{
		if(player==null) return;
		if(uri==null) return;

		try
		{
			// Each URI gets its own player, independent of the shared one; if create fails, start
			// throws and the catch below logs it.
			MediaPlayer mediaPlayer=MediaPlayer.create(context,uri);
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			{
				@Override
				public final void onCompletion(MediaPlayer mp)
				{
					mp.release();
				}
			});
			mediaPlayer.start();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * On completion of the shared player, nextUri wins over nextResId; with neither given, only
	 * the listener is cleared.
	 */
	public final void playSequence(final Uri nextUri, final int nextResId)
	{
		if(player==null) return;

		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		{
			@Override
			public final void onCompletion(MediaPlayer mediaPlayer)
			{
				try
				{
					if(nextUri!=null)
					{
						playUri(nextUri);
					}
					else
					{
						if(nextResId!=0) { playRawResource(nextResId); }
					}

					if(player==null) return;
					// Clearing the listener lets the chain fire once rather than on every later
					// completion.
					player.setOnCompletionListener(null);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Unlike release(), the player stays usable for later playRawResource calls.
	 */
	public final void reset()
	{
		try
		{
			if(player!=null)
			{
				player.reset();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
