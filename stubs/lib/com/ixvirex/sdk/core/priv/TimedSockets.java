// Stand-in for the BaaS SDK's timed socket factories: they tell a listener when connecting and the TLS handshake start and end.
package com.ixvirex.sdk.core.priv;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TimedSockets {
    public interface Listener {
        void onConnectStart();

        void onConnectEnd();

        void onSslHandshakeStart();

        void onSslHandshakeEnd();
    }

    private static class TimedSocket extends Socket {
        private final Listener listener;

        TimedSocket(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void connect(SocketAddress endpoint, int timeout) throws IOException {
            listener.onConnectStart();
            super.connect(endpoint, timeout);
            listener.onConnectEnd();
        }
    }

    public static class SocketFactory extends javax.net.SocketFactory {
        private final Listener listener;

        public SocketFactory(Listener listener) {
            this.listener = listener;
        }

        @Override
        public Socket createSocket() {
            return new TimedSocket(listener);
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return createSocket(InetAddress.getByName(host), port);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return createSocket(InetAddress.getByName(host), port, localHost, localPort);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            Socket socket = createSocket();
            socket.connect(new InetSocketAddress(host, port), 0);
            return socket;
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            Socket socket = createSocket();
            socket.bind(new InetSocketAddress(localAddress, localPort));
            socket.connect(new InetSocketAddress(address, port), 0);
            return socket;
        }
    }

    /**
     * Layers TLS over a connected socket with the default factory; the handshake is timed from
     * the layering to its completion.
     */
    public static class SslSocketFactory extends SSLSocketFactory {
        private final Listener listener;
        private final SSLSocketFactory delegate = HttpsURLConnection.getDefaultSSLSocketFactory();

        public SslSocketFactory(Listener listener) {
            this.listener = listener;
        }

        private Socket timed(Socket socket) {
            if (socket instanceof SSLSocket) {
                listener.onSslHandshakeStart();
                ((SSLSocket) socket).addHandshakeCompletedListener(new HandshakeCompletedListener() {
                    @Override
                    public void handshakeCompleted(HandshakeCompletedEvent event) {
                        listener.onSslHandshakeEnd();
                    }
                });
            }
            return socket;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            return timed(delegate.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return timed(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return timed(delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return timed(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return timed(delegate.createSocket(address, port, localAddress, localPort));
        }
    }
}
