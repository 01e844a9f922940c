/*
 * Stand-in for the game's world information: here only the world type.
 */
package unnamed;

public class WorldInfo {
    private final WorldType worldType;

    public WorldInfo(WorldType worldType) {
        this.worldType = worldType;
    }

    public WorldType getWorldType() {
        return this.worldType;
    }
}
