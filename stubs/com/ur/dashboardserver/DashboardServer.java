// Stand-in for the host program: only what this bundle calls.
package com.ur.dashboardserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Set;

/**
 * Serves one client after another on the loopback address: one command a line, one answer a line.
 */
public class DashboardServer {

    private final Set<DashBoardAction> actions;

    public DashboardServer(Set<DashBoardAction> actions) {
        this.actions = actions;
    }

    public void run() throws IOException {
        int port = Integer.getInteger("dashboard.port", 29999);
        // Unlike the robot's dashboard server, which clients reach over the network and which
        // greets each new client, this stub listens only on loopback and sends no greeting.
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            while (true) {
                try (Socket client = server.accept();
                     BufferedReader in = new BufferedReader(
                             new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                     PrintWriter out = new PrintWriter(client.getOutputStream(), true, StandardCharsets.UTF_8)) {
                    for (String line = in.readLine(); line != null; line = in.readLine()) {
                        out.println(answer(line));
                    }
                }
            }
        }
    }

    private String answer(String line) {
        for (DashBoardAction action : actions) {
            if (action.getCommand().equals(line.trim())) {
                return action.execute();
            }
        }
        return "could not understand: '" + line + "'";
    }
}
