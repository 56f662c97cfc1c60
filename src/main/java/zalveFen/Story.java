/*
 * Configures a story game on the TouchBase framework: which buttons and ads to show, the story XML
 * and images to load, the starting stats, the death rules, and how end-of-game stats become scores
 * and a rank. The score getters store their points in fields, and GetFinalScore and
 * GetLevelResults add up those fields. So GetFirstScore, GetSecondScore and GetFourthScore must
 * run first, or their share counts as zero.
 */
package zalveFen;

import java.io.InputStream;

import zalveFen.toucher.R;

import toucherCore.Framework.PlayerLevel;
import toucherCore.Framework.Score;
import toucherCore.Framework.Stats;
import toucherCore.Framework.TouchBase;

public class Story extends TouchBase {

	// save your score
	int firstScore = 0;
	int secondScore = 0;
	/**
	 * Never assigned here, so it stays 0 and is left out of both totals.
	 */
	int thirdScore = 0;
	int fourthScore = 0;
	/**
	 * Set only by GetLevelResults.
	 */
	int finalScore = 0;
	
	@Override
	public boolean ShowGalleryButton() {
		return false;
	}

	@Override
	public boolean ShouldDisplayAds() {
		return false;
	}
	
	@Override
	public boolean ShouldDisplayAdMobAds() {
		return true;
	}
	
	@Override
	public String ReturnFlurryID() {
		return "YOUR_FLURRY_API_KEY";
	}
	
	@Override
	public String ReturnInterstitialID() {
		return "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	}


	@Override
	public int GetDeadImage() {
		return R.drawable.skulls_and_smoke;
	}

	@Override
	public InputStream GetStoryXml() {
		return getResources().openRawResource(R.raw.story);
	}

	@Override
	public Class GetDrawableResourceClass() {
		return R.drawable.class;
	}
	
	@Override
	public Score GetFirstScore(Stats stats) {
		// Heroism is worth 30 points each; for example, Heroism 20 gives 600.
		firstScore = stats.GetStat("Heroism").value * 30;
		return new Score("" + stats.GetStat("Heroism").value, "X 30", "" + stats.GetStat("Heroism").value * 30, "Heroism"); 
	}

	@Override
	public Score GetSecondScore(Stats stats) {
		secondScore = stats.GetStat("Money").value * 1;
		return new Score("" + stats.GetStat("Money").value, "X 1", "" + stats.GetStat("Money").value * 1, "Money"); 
	}

	@Override
	public Score GetThirdScore(Stats stats) {
		return null;
	}

	@Override
	public Score GetFourthScore(Stats stats) {
		String mult = "no bonus";
		int score = 0;
		// The 100-point bonus is given only when Deaths is exactly 0, so any OnDeath call during
		// play removes it.
		if( stats.GetStat("Deaths").value == 0 ) {
			mult = "bonus!";
			score = 100;
		}
		fourthScore = score;
		return new Score("" + stats.GetStat("Deaths").value, mult, "" + score, "Deaths");
	}

	@Override
	public String GetFinalScore(Stats stats) {
		// Sums the cached fields rather than reading stats.
		return "" + (firstScore + secondScore + fourthScore);
	}


	@Override
	public PlayerLevel GetLevelResults(Stats stats) {
		PlayerLevel playerLevel = new PlayerLevel();
		
		playerLevel.Level1Score = "900+";
		playerLevel.Level1Title = "Feared by evil, loved by good!";
		playerLevel.Level2Score = "700+";
		playerLevel.Level2Title = "Deadly superhero (and hot)";
		playerLevel.Level3Score = "500+";
		playerLevel.Level3Title = "Superhero";
		playerLevel.Level4Score = "300+";
		playerLevel.Level4Title = "Alive... Surprisingly";
		playerLevel.Level5Score = "Less than 300";
		playerLevel.Level5Title = "Wetter of the tights!";
		
		// get the player's score
		finalScore = firstScore + secondScore + fourthScore;
		
		// Checked from the highest threshold down, so the first match wins. For example, 600 from
		// Heroism plus 250 Money plus the 100 bonus gives 950, which is level 1.
		if( finalScore >= 900 )
			playerLevel.LevelAchieved = 1;
		else if( finalScore >= 700 )
			playerLevel.LevelAchieved = 2;
		else if( finalScore >= 500 )
			playerLevel.LevelAchieved = 3;
		else if( finalScore >= 300 )
			playerLevel.LevelAchieved = 4;
		else
			playerLevel.LevelAchieved = 5;
		
		return playerLevel;
	}
	
	@Override
	public void InitializeStats(Stats stats) {
		stats.Clear();
		stats.AddStat("Life", 10, true, true, true, false, -9999, 0);
		stats.AddStat("Fuel", 3, false, false, true, false, 0, 0);
		stats.AddStat("Heroism", 0, true, false, true, false, 0, 0);
		stats.AddStat("Money", 250, false, false, true, false, 0, 0);
		stats.AddStat("Integrity", 1, true, false, false, false, 0, 0);
		stats.AddStat("Deaths", 0, true, false, false, true, 0, 0);
	}



	@Override
	public String GetDefaultDeathText(String deathType) {
		// Any deathType other than "death" gets the failed-dream text.
		return deathType.equals("death") ? "You finally succumb to your wounds and collapse. Then the lights go out." : "You've failed to make your superhero dreams come true. Start over.";
	}

	@Override
	public void OnDeath(Stats stats, String deathType) {
		// Counting deaths here is what cancels the bonus in GetFourthScore.
		stats.GetStat("Deaths").value++;
	}

	@Override
	public Boolean IsDead(Stats stats, String deathType) {
		// deathType is ignored; death depends only on whether the framework reports Life as
		// critical.
		return stats.InCriticalState("Life");
	}

	@Override
	public String GoDirectlyToEvent() {
		return null;
	}
}
