package io.chip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Server;

class MainTest {
    private Server server;
    private Player player;

    @BeforeEach
    void start() throws Exception {
        server = new Server(MainTest.class.getClassLoader());
        player = server.getPlayer();
    }

    /** The world's gold blocks, each as "x y z". */
    private List<String> goldBlocks() {
        // Blocks come back in the order the stub world first looked them up; blocks never given a
        // type are null and filtered out.
        return player.getWorld().getBlocks().stream().filter(b -> b.getType() == Material.GOLD_BLOCK)
                .map(b -> b.getX() + " " + b.getY() + " " + b.getZ()).collect(Collectors.toList());
    }

    /** What the server prints while it runs the line. */
    private String printed(String line) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            server.run(line);
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    @Test
    void curveDrawsTheDiagonalAndSaysDone() {
        server.run("/mcg y=x");
        assertEquals(IntStream.range(0, 36).mapToObj(i -> i + " " + (64 + i) + " 0").collect(Collectors.toList()),
                goldBlocks());
        assertEquals(List.of(ChatColor.GREEN + "Done!"), player.getMessages());
    }

    @Test
    void surfaceTypedAsTabOffersItFillsTheNegativeQuadrant() {
        server.run("/mcg 3Dy=x+z");
        // 400 steps of 0.05 put x at -20 to -0.05, in the blocks -20 to -1; z runs -20 to -1;
        // height 64 + x + z.
        List<String> blocks = goldBlocks();
        assertEquals(400, blocks.size());
        // The block of x = -0.05 is floor(-0.05) = -1, so x -1 and z -20 land at 64 - 21 = 43.
        assertTrue(blocks.containsAll(List.of("-20 24 -20", "-1 43 -20", "-20 43 -1", "-1 62 -1")));
    }

    @Test
    void mistakesSetNoBlock() {
        server.run("/mcg");
        server.run("/mcg q=1");
        server.run("/mcg y=x 2");
        assertEquals(List.of(ChatColor.RED + "Not enough arguments. Use either args [y=sin(x) or others.]",
                ChatColor.RED + "Arguments not correct. Use tab after /mcg to find graph equations."),
                player.getMessages());
        assertEquals(List.of(), goldBlocks());
        // The server console is no player: it is told so, and nothing is drawn.
        String nl = System.lineSeparator();
        // The console sender prints straight to standard output, and the server then adds the
        // block count, 0 here as nothing was drawn.
        assertEquals(ChatColor.RED + "Only players can draw graphs." + nl + "world: 0 blocks" + nl,
                printed("console /mcg y=x"));
    }

    @Test
    void tabOffersTheEquationsInOrder() {
        // The empty last word from the tab line reaches the plug-in as a single empty argument.
        assertEquals("[y=sin(x)*2, y=x, y=sin(x/5)*5, x=sin(y/3)*7, 3dy=(sin(x)*z)/2, 3Dy=x+z]" + System.lineSeparator(),
                printed("tab /mcg "));
    }

    @Test
    void movingShowsOperatorStatusInTheListName() {
        server.run("op");
        // op only sets the stub's flag; the list name changes when the move line fires
        // PlayerMoveEvent to the registered listeners.
        server.run("move 1 64 0");
        assertEquals(ChatColor.GOLD + "" + ChatColor.BOLD + "player1", player.getPlayerListName());
        server.run("deop");
        server.run("move 2 64 0");
        assertEquals(ChatColor.GRAY + "" + ChatColor.ITALIC + "player1", player.getPlayerListName());
    }

    @Test
    void divGivesZeroForAZeroDenominator() {
        // Expects exactly positive zero for a zero denominator, since JUnit compares doubles bit
        // for bit.
        assertEquals(0.0, MU.div(7, 0));
        assertEquals(3.0, MU.div(6, 2));
    }
}
