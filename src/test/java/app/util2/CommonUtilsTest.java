package app.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void moneyBelowOneKeepsItsLeadingZero() {
        assertEquals("0.50", CommonUtils.formatMoney(0.5));
        assertEquals("1,234.50", CommonUtils.formatMoney(1234.5));
    }
}
