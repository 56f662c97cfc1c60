/*
 * Drives the Story activity under Robolectric by clicking children of its first content view and
 * checking the text shown on each resulting screen.
 */
package zalveFen;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.ViewGroup;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {

	ViewGroup screen = (ViewGroup)((ViewGroup)Robolectric.setupActivity(Story.class).findViewById(android.R.id.content)).getChildAt(0);

	/**
	 * Clicks each child index in turn; index 0 is read as the text view, so choices start at 1,
	 * and every screen checked must show a top drawable.
	 */
	String Play(int... choices) {
		for( int choice : choices )
			screen.getChildAt(choice).performClick();
		TextView text = (TextView)screen.getChildAt(0);
		assertNotNull(text.getCompoundDrawables()[1]);
		return text.getText().toString();
	}

	@Test
	public void PlaysToTheEnd() {
		assertEquals("Screams downtown!", Play());
		assertEquals("Robbers shoot at you.", Play(1));
		assertEquals("The city cheers you.\n\nHeroism: 20 X 30 = 600\nMoney: 250 X 1 = 250\nDeaths: 0 bonus! = 100\nFinal score: 950\nFeared by evil, loved by good!", Play(1));
	}

	@Test
	public void DiesCatchingBullets() {
		// Choosing 1 then 3 yields the death text followed by the score summary with one death
		// counted.
		assertEquals("You finally succumb to your wounds and collapse. Then the lights go out.\n\nHeroism: 0 X 30 = 0\nMoney: 250 X 1 = 250\nDeaths: 1 no bonus = 0\nFinal score: 250\nWetter of the tights!", Play(1, 3));
	}
}
