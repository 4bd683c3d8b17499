/*
 * Defines a held item that keeps a lifting or lowering mode in the stack's custom data and, on
 * use, shifts water surfaces near the player by one block. Sneaking use flips the mode through
 * toggleMode and setMode. Plain use, on the server only, reads the mode with getMode and passes it
 * to adjustWaterLevel, which edits every loaded column in the area and reports whether anything
 * changed. The tooltip and the default stack read and write the same mode key, and absent data is
 * read as lifting.
 */
package ralrotia.item;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class SeaScepterItem extends class_1792 {
    /**
     * Key under which the mode string is stored in the stack's custom data compound.
     */
    private static final String MODE_KEY = "Mode";
    private static final String LIFTING_MODE = "lifting";
    private static final String LOWERING_MODE = "lowering";
    /**
     * Horizontal reach each way from the centre: 1501 x 1501 = 2,253,001 columns, each checked at
     * 21 heights when its chunk is loaded.
     */
    private static final int RADIUS = 750;
    private static final int MAX_DEPTH = 10; // Vertical search range above and below the player
    
    public SeaScepterItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its contents.
        return true;
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Reads the stack in the hand that was used, so the mode belongs to that stack alone.
        class_1799 stack = user.method_5998(hand);
        
        // Toggling has no side check, so the mode is flipped and the message sent on whichever
        // side runs this call.
        if (user.method_5715()) {
            // Toggle mode
            toggleMode(stack, user);
            return class_1269.field_5812;
        } else {
            // Adjust sea level in radius
            if (!world.field_9236) {
                String mode = getMode(stack);
                // Any stored mode other than lifting, including an unknown string, is treated as
                // lowering here.
                boolean isLifting = LIFTING_MODE.equals(mode);
                boolean blocksChanged = adjustWaterLevel(world, user.method_24515(), isLifting);
                
                // The message says one block even when only some columns changed, because a single
                // edit anywhere makes blocksChanged true.
                if (blocksChanged) {
                    // Play sound effect
                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15237, class_3419.field_15248, 1.0F, 1.0F);
                    user.method_7353(class_2561.method_43470("Sea level " + (isLifting ? "raised" : "lowered") + " by 1 block!"), true);
                } else {
                    user.method_7353(class_2561.method_43470("No water blocks found in range!"), true);
                }
            }
            // Both branches return the same result constant, whether or not any water was changed.
            return class_1269.field_5812;
        }
    }
    
    private void toggleMode(class_1799 stack, class_1657 user) {
        String currentMode = getMode(stack);
        // Only an exact lifting value flips to lowering; lowering or any other string becomes
        // lifting.
        String newMode = LIFTING_MODE.equals(currentMode) ? LOWERING_MODE : LIFTING_MODE;
        
        setMode(stack, newMode);
        user.method_7353(class_2561.method_43470("Sea Scepter mode: " + newMode.toUpperCase()), true);
    }
    
    private String getMode(class_1799 stack) {
        // A stack with no custom data component, or a compound lacking the key, falls back to
        // lifting.
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent != null) {
            class_2487 nbt = nbtComponent.method_57461();
            Optional<String> mode = nbt.method_10558(MODE_KEY);
            return mode.orElse(LIFTING_MODE); // Default to lifting
        }
        return LIFTING_MODE; // Default to lifting
    }
    
    private void setMode(class_1799 stack, String mode) {
        // Starts from an empty compound and switches to the stack's existing one when present, so
        // other keys in it are kept alongside the mode.
        class_2487 nbt = new class_2487();
        class_9279 existingComponent = stack.method_58694(class_9334.field_49628);
        if (existingComponent != null) {
            nbt = existingComponent.method_57461();
        }
        nbt.method_10582(MODE_KEY, mode);
        // Stores the updated compound back onto the stack as a new component, where getMode reads
        // it.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
    
    /**
     * Returns true when at least one block was set; the scan order decides that one call moves
     * each surface by a single layer.
     */
    private boolean adjustWaterLevel(class_1937 world, class_2338 playerPos, boolean isLifting) {
        boolean changed = false;
        
        // Search in a box around the player with 750-block horizontal radius
        for (int x = -RADIUS; x <= RADIUS; x++) {
            for (int z = -RADIUS; z <= RADIUS; z++) {
                // Loaded chunks only; reading others would load them
                if (!world.method_22340(playerPos.method_10069(x, 0, z))) {
                    continue;
                }
                // Search for water blocks at different heights; lifting walks downward
                // so that freshly placed water is not built upon again in the same pass
                for (int step = 0; step <= 2 * MAX_DEPTH; step++) {
                    // Lifting gives y = 10, 9, down to -10, and lowering gives y = -10 up to 10;
                    // at step 0 the offsets are 10 and -10.
                    int y = isLifting ? MAX_DEPTH - step : step - MAX_DEPTH;
                    class_2338 pos = playerPos.method_10069(x, y, z);
                    
                    if (isLifting) {
                        // Lifting mode: find dry areas with water below and fill them
                        if (world.method_8320(pos).method_27852(class_2246.field_10124)) {
                            // Check if there's water below
                            class_2338 belowPos = pos.method_10074();
                            // At y = -10 the block tested sits at offset -11, one below the
                            // searched range.
                            if (world.method_8320(belowPos).method_27852(class_2246.field_10382)) {
                                // Fill this air block with water
                                world.method_8501(pos, class_2246.field_10382.method_9564());
                                changed = true;
                            }
                        }
                    } else {
                        // Lowering mode: find water blocks with air above and remove them
                        if (world.method_8320(pos).method_27852(class_2246.field_10382)) {
                            // Check if there's air above
                            class_2338 abovePos = pos.method_10084();
                            // At y = 10 the air tested sits at offset 11, above the searched
                            // range.
                            if (world.method_8320(abovePos).method_27852(class_2246.field_10124)) {
                                // Remove this water block
                                world.method_8501(pos, class_2246.field_10124.method_9564());
                                changed = true;
                            }
                        }
                    }
                }
            }
        }
        
        return changed;
    }
    
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Parent tooltip lines come first, then the mode line and the usage hints.
        super.method_67187(stack, context, displayComponent, textConsumer, type);
        
        String currentMode = getMode(stack);
        
        // Mode indicator with color
        class_2561 modeText = class_2561.method_43470("Mode: ").method_27692(class_124.field_1080)
            .method_10852(class_2561.method_43470(currentMode.toUpperCase()).method_27692(
                currentMode.equals(LIFTING_MODE) ? class_124.field_1075 : class_124.field_1065
            ));
        textConsumer.accept(modeText);
        
        // Usage instructions
        textConsumer.accept(class_2561.method_43470("Shift + Right-click: Toggle mode").method_27692(class_124.field_1054));
        textConsumer.accept(class_2561.method_43470("Right-click: Adjust water level").method_27692(class_124.field_1060));
        textConsumer.accept(class_2561.method_43470("Range: 750-block radius (loaded chunks only)").method_27692(class_124.field_1063));
        
        // Add some space and additional info
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("LIFTING Mode: Raises water level").method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43470("LOWERING Mode: Lowers water level").method_27692(class_124.field_1065));
    }
    
    @Override
    public class_1799 method_7854() {
        // The default stack carries lifting explicitly in its custom data, matching the getMode
        // fallback, so a stored mode is present from the start.
        class_1799 stack = new class_1799(this);
        setMode(stack, LIFTING_MODE);
        return stack;
    }
}
