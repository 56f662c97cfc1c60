/*
 * Runs a choice-driven story read from the subclass's XML: onCreate parses every event element,
 * seeds the stats and shows the starting event. Each event screen shows an image and text, with
 * one button per choice that carries its choice element. A click applies the choice's stat
 * attributes, then shows either the death screen or the event named by goto. Events without
 * choices are endings and get the score summary appended.
 */
package toucherCore.Framework;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TouchBase extends Activity implements View.OnClickListener {

	Stats stats = new Stats();
	NodeList events;
	LinearLayout screen;

	public abstract boolean ShowGalleryButton();
	public abstract boolean ShouldDisplayAds();
	public abstract boolean ShouldDisplayAdMobAds();
	public abstract String ReturnFlurryID();
	public abstract String ReturnInterstitialID();
	public abstract int GetDeadImage();
	public abstract InputStream GetStoryXml();
	public abstract Class GetDrawableResourceClass();
	public abstract Score GetFirstScore(Stats stats);
	public abstract Score GetSecondScore(Stats stats);
	public abstract Score GetThirdScore(Stats stats);
	public abstract Score GetFourthScore(Stats stats);
	public abstract String GetFinalScore(Stats stats);
	public abstract PlayerLevel GetLevelResults(Stats stats);
	public abstract void InitializeStats(Stats stats);
	public abstract String GetDefaultDeathText(String deathType);
	public abstract void OnDeath(Stats stats, String deathType);
	public abstract Boolean IsDead(Stats stats, String deathType);
	public abstract String GoDirectlyToEvent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screen = new LinearLayout(this);
		screen.setOrientation(LinearLayout.VERTICAL);
		setContentView(screen);
		try {
			// Parse errors are rethrown unchecked, so a broken story stops the activity from
			// starting.
			events = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(GetStoryXml()).getElementsByTagName("event");
		} catch( Exception e ) {
			throw new RuntimeException(e);
		}
		// Stats must exist before any click, since onClick only changes stats already in the map;
		// a null start id picks the first event.
		InitializeStats(stats);
		ShowEvent(GetEvent(GoDirectlyToEvent()));
	}

	void ShowEvent(Element event) {
		NodeList choices = event.getElementsByTagName("choice");
		int image = 0;
		try {
			// The image attribute names a static field of the drawable resource class; a missing
			// or unknown name leaves 0, which shows no drawable.
			image = GetDrawableResourceClass().getField(event.getAttribute("image")).getInt(null);
		} catch( Exception e ) {
			// the event has no image
		}
		// An event with no choices is an ending, so the score summary is appended to its text.
		Show(image, event.getAttribute("text") + (choices.getLength() == 0 ? GetScores() : ""));
		for( int i = 0; i < choices.getLength(); i++ ) {
			Button button = new Button(this);
			button.setText(((Element)choices.item(i)).getAttribute("text"));
			// The choice element rides on the button so onClick can read its attributes.
			button.setTag(choices.item(i));
			button.setOnClickListener(this);
			screen.addView(button);
		}
	}

	/**
	 * Linear scan where a null id returns the first event; an unknown id ends in a
	 * NullPointerException once the index passes the last event.
	 */
	Element GetEvent(String id) {
		for( int i = 0; ; i++ )
			if( id == null || ((Element)events.item(i)).getAttribute("id").equals(id) )
				return (Element)events.item(i);
	}

	public void onClick(View button) {
		Element choice = (Element)button.getTag();
		// Each stat named by a choice attribute changes by that attribute's integer, so x="-5"
		// lowers stat x by 5; other attributes are skipped.
		for( String name : stats.stats.keySet() )
			if( choice.hasAttribute(name) )
				stats.GetStat(name).value += Integer.parseInt(choice.getAttribute(name));
		// Choices without a death attribute use the type "death" for IsDead, OnDeath and the
		// default death text.
		String deathType = choice.hasAttribute("death") ? choice.getAttribute("death") : "death";
		// The check runs after the stat changes, so a choice's own effects can kill.
		if( IsDead(stats, deathType) ) {
			OnDeath(stats, deathType);
			Show(GetDeadImage(), GetDefaultDeathText(deathType) + GetScores());
		} else
			ShowEvent(GetEvent(choice.getAttribute("goto")));
	}

	/**
	 * Removes all views, so buttons must be added after this call.
	 */
	void Show(int image, String text) {
		screen.removeAllViews();
		TextView view = new TextView(this);
		view.setText(text);
		view.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
		screen.addView(view);
	}

	/**
	 * Starts with a newline, adds a line per non-null score, then the final score and the level
	 * title, as in "\n\nHeroism: 20 X 30 = 600 ... Final score: 950\n" followed by the title.
	 */
	String GetScores() {
		String text = "\n";
		for( Score score : new Score[] { GetFirstScore(stats), GetSecondScore(stats), GetThirdScore(stats), GetFourthScore(stats) } )
			if( score != null )
				text += "\n" + score.name + ": " + score.value + " " + score.multiplier + " = " + score.total;
		text += "\nFinal score: " + GetFinalScore(stats) + "\n";
		PlayerLevel level = GetLevelResults(stats);
		// LevelAchieved is a one-based index: 1 picks Level1Title, 5 picks Level5Title.
		return text + new String[] { level.Level1Title, level.Level2Title, level.Level3Title, level.Level4Title, level.Level5Title }[level.LevelAchieved - 1];
	}
}
