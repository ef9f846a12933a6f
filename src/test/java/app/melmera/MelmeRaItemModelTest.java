package app.melmera;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.drake.brv.BindingAdapter;
import com.zebra.account.databinding.ItemMelmeRaBinding;
import com.zebra.account.melmera.model.MelmeRaBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A card in the card bag shows its expiry countdown while time is left, else its expiry text. */
@RunWith(RobolectricTestRunner.class)
public class MelmeRaItemModelTest {

    private static ItemMelmeRaBinding bind(long countDown, String expiredText, String suffix) {
        ItemMelmeRaBinding binding = ItemMelmeRaBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        BindingAdapter.BindingViewHolder holder = new BindingAdapter().new BindingViewHolder(binding.getRoot());
        holder.setViewBinding(binding);
        MelmeRaBean card = new MelmeRaBean(1, 0, countDown, "", "视频免费卡", suffix, "", "", "{}", "", expiredText, "");
        new MelmeRaItemModel(card).onBind(holder);
        return binding;
    }

    @Test
    public void countdownThenExpiryText() {
        assertEquals("01:01:01后过期", bind(3661, "####后过期", "").tvDesc.getText().toString());
        assertEquals("25:00:00后失效", bind(90000, "今日有效", "后失效").tvDesc.getText().toString());
        ItemMelmeRaBinding expired = bind(0, "已过期", "后失效");
        assertEquals(View.VISIBLE, expired.tvDesc.getVisibility());
        assertEquals("已过期", expired.tvDesc.getText().toString());
        assertEquals(View.GONE, bind(-5, "", "后失效").tvDesc.getVisibility());
    }
}
