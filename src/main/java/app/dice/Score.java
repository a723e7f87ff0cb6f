/*
 * Holds six die values and derives from them a result row of six slots showing only the faces
 * rolled more than once. sortedFaces counts each face from 1 to 6, adds every face with a count
 * above one as many times as it occurs, in ascending face order, and pads with zeros to six
 * entries. The constructor stores the values twice, as die and face fields, and copies the six
 * slots into the sorted fields. Equality, hashing and the text form depend only on the die fields.
 */
package app.dice;

import java.util.ArrayList;

public final class Score {
    /**
     * Die values as given to the constructor, in position order; equals, hashCode and toString use
     * only these.
     */
    public final int die1;
    public final int die2;
    public final int die3;
    public final int die4;
    public final int die5;
    public final int die6;

    /**
     * Copies of the die values that sortedFaces counts; being final, they never change, so every
     * call of sortedFaces returns an equal list.
     */
    public final int face1;
    public final int face2;
    public final int face3;
    public final int face4;
    public final int face5;
    public final int face6;

    /**
     * Slots of the grouped result, each read once in the constructor.
     */
    public final int sorted1;
    public final int sorted2;
    public final int sorted3;
    public final int sorted4;
    public final int sorted5;
    public final int sorted6;

    public Score(int die1, int die2, int die3, int die4, int die5, int die6) {
        this.die1 = die1;
        this.die2 = die2;
        this.die3 = die3;
        this.die4 = die4;
        this.die5 = die5;
        this.die6 = die6;
        this.face1 = die1;
        this.face2 = die2;
        this.face3 = die3;
        this.face4 = die4;
        this.face5 = die5;
        this.face6 = die6;

        // sortedFaces rebuilds the list on each of these six calls; the list always has six
        // entries, so get(5) cannot fail.
        this.sorted1 = this.sortedFaces().get(0);
        this.sorted2 = this.sortedFaces().get(1);
        this.sorted3 = this.sortedFaces().get(2);
        this.sorted4 = this.sortedFaces().get(3);
        this.sorted5 = this.sortedFaces().get(4);
        this.sorted6 = this.sortedFaces().get(5);
    }

    /** Faces shown more than once, grouped in face order; the remaining places are filled with 0. */
    public final ArrayList<Integer> sortedFaces() {
        // Each count adds one per die showing that face; a value outside 1 to 6 is counted nowhere
        // and drops out like a single face.
        int ones = (this.face1 == 1 ? 1 : 0) + (this.face2 == 1 ? 1 : 0) + (this.face3 == 1 ? 1 : 0) + (this.face4 == 1 ? 1 : 0) + (this.face5 == 1 ? 1 : 0) + (this.face6 == 1 ? 1 : 0);
        int twos = (this.face1 == 2 ? 1 : 0) + (this.face2 == 2 ? 1 : 0) + (this.face3 == 2 ? 1 : 0) + (this.face4 == 2 ? 1 : 0) + (this.face5 == 2 ? 1 : 0) + (this.face6 == 2 ? 1 : 0);
        int threes = (this.face1 == 3 ? 1 : 0) + (this.face2 == 3 ? 1 : 0) + (this.face3 == 3 ? 1 : 0) + (this.face4 == 3 ? 1 : 0) + (this.face5 == 3 ? 1 : 0) + (this.face6 == 3 ? 1 : 0);
        int fours = (this.face1 == 4 ? 1 : 0) + (this.face2 == 4 ? 1 : 0) + (this.face3 == 4 ? 1 : 0) + (this.face4 == 4 ? 1 : 0) + (this.face5 == 4 ? 1 : 0) + (this.face6 == 4 ? 1 : 0);
        int fives = (this.face1 == 5 ? 1 : 0) + (this.face2 == 5 ? 1 : 0) + (this.face3 == 5 ? 1 : 0) + (this.face4 == 5 ? 1 : 0) + (this.face5 == 5 ? 1 : 0) + (this.face6 == 5 ? 1 : 0);
        int sixes = (this.face1 == 6 ? 1 : 0) + (this.face2 == 6 ? 1 : 0) + (this.face3 == 6 ? 1 : 0) + (this.face4 == 6 ? 1 : 0) + (this.face5 == 6 ? 1 : 0) + (this.face6 == 6 ? 1 : 0);
        ArrayList<Integer> dieFaces = new ArrayList<>();
        // The loop adds the face count times, so a count of 3 adds three 1s; counts of 0 or 1 add
        // nothing.
        if (ones > 1) {
            int count = ones;
            while (true) {
                dieFaces.add(1);
                if (count == 1) {
                    break;
                }

                --count;
            }
        }

        if (twos > 1) {
            int count = twos;
            while (true) {
                dieFaces.add(2);
                if (count == 1) {
                    break;
                }

                --count;
            }
        }

        if (threes > 1) {
            int count = threes;
            while (true) {
                dieFaces.add(3);
                if (count == 1) {
                    break;
                }

                --count;
            }
        }

        if (fours > 1) {
            int count = fours;
            while (true) {
                dieFaces.add(4);
                if (count == 1) {
                    break;
                }

                --count;
            }
        }

        if (fives > 1) {
            int count = fives;
            while (true) {
                dieFaces.add(5);
                if (count == 1) {
                    break;
                }

                --count;
            }
        }

        if (sixes > 1) {
            int count = sixes;
            while (true) {
                dieFaces.add(6);
                if (count == 1) {
                    break;
                }

                --count;
            }
        }

        // At most six faces were added, so i is 0 to 6; padding fills the list to exactly six, for
        // instance 3, 3 plus four 0s, and six different faces give six 0s.
        int i = 6 - dieFaces.size();
        if (1 <= i) {
            while (true) {
                dieFaces.add(0);
                if (i == 1) {
                    break;
                }

                --i;
            }
        }

        return dieFaces;
    }

    /**
     * Two scores are equal only when all six die values match position by position, so the same
     * faces rolled in another order differ.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Score)) {
            return false;
        } else {
            Score other1 = (Score) other;
            if (this.die1 != other1.die1) {
                return false;
            } else if (this.die2 != other1.die2) {
                return false;
            } else if (this.die3 != other1.die3) {
                return false;
            } else if (this.die4 != other1.die4) {
                return false;
            } else if (this.die5 != other1.die5) {
                return false;
            } else {
                return this.die6 == other1.die6;
            }
        }
    }

    /**
     * Combines the six die values with the multiply-by-31 scheme, matching equals; overflow wraps
     * without error.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.die1);
        result = (result * 31 + Integer.hashCode(this.die2));
        result = (result * 31 + Integer.hashCode(this.die3));
        result = (result * 31 + Integer.hashCode(this.die4));
        result = (result * 31 + Integer.hashCode(this.die5));
        result = (result * 31 + Integer.hashCode(this.die6));
        return result;
    }

    /**
     * Prints the six die values in position order under the labels int1 to int6.
     */
    public final String toString() {
        return "Score(int1=" + this.die1 + ", int2=" + this.die2 + ", int3=" + this.die3 + ", int4=" + this.die4 + ", int5=" + this.die5 + ", int6=" + this.die6 + ')';
    }
}
