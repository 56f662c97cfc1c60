/*
 * One score line's parts as text, printed as "name: value multiplier = total".
 */
package toucherCore.Framework;

public class Score {

	public String value, multiplier, total, name;

	public Score(String value, String multiplier, String total, String name) {
		this.value = value;
		this.multiplier = multiplier;
		this.total = total;
		this.name = name;
	}
}
