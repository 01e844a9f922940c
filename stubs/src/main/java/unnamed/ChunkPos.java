/*
 * Stand-in for the game's chunk position.
 */
package unnamed;

public class ChunkPos {
    public final int x;
    public final int z;

    public ChunkPos(int x, int z) {
        this.x = x;
        this.z = z;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChunkPos && ((ChunkPos)other).x == this.x && ((ChunkPos)other).z == this.z;
    }

    @Override
    public int hashCode() {
        return this.x * 31 + this.z;
    }
}
