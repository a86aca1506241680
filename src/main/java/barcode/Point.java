/*
 * Immutable integer coordinate that compares by value.
 */
package barcode;

public class Point {
    public final int posX;
    public final int posY;

    public Point(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Point)) {
            return false;
        }
        Point other = (Point) obj;
        return this.posX == other.posX && this.posY == other.posY;
    }

    @Override
    public final int hashCode() {
        // XOR hash: (3,4) and (4,3) both give 7 but are still unequal.
        return this.posX ^ this.posY;
    }

    @Override
    public final String toString() {
        // Formats as x(y); for example, (3,4) gives "3(4)".
        StringBuilder sb = new StringBuilder();
        sb.append(this.posX);
        sb.append("(");

        return sb.append(this.posY).append(')').toString();
    }
}
