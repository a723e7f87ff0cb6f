/*
 * Checks how Score builds its sorted row: faces seen at least twice, grouped in ascending order,
 * then zeros for the rest.
 */
package com.privevan.jhandimunda;

import static org.junit.Assert.assertArrayEquals;

import app.dice.Score;

import org.junit.Test;

public class ScoreTest {
   static int[] sorted(int... dice) {
      Score score = new Score(dice[0], dice[1], dice[2], dice[3], dice[4], dice[5]);
      return new int[] {score.sorted1, score.sorted2, score.sorted3, score.sorted4, score.sorted5, score.sorted6};
   }

   @Test
   public void keepsFacesSeenTwiceOrMoreGroupedInOrderThenBlanks() {
      // In 3,1,3,6,1,3 the 1 shows twice and the 3 three times, while the lone 6 becomes a
      // trailing 0.
      assertArrayEquals(new int[] {1, 1, 3, 3, 3, 0}, sorted(3, 1, 3, 6, 1, 3));
      assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0}, sorted(6, 5, 4, 3, 2, 1));
      assertArrayEquals(new int[] {5, 5, 5, 5, 5, 5}, sorted(5, 5, 5, 5, 5, 5));
   }
}
