package com.ixvirex.sdk.core.priv;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;

import com.ixvirex.sdk.dns.DefaultResolver;
import com.ixvirex.sdk.dns.Message2;
import com.ixvirex.sdk.dns.Name;
import com.ixvirex.sdk.dns.Record;
import com.ixvirex.sdk.dns.Resolver;
import com.ixvirex.sdk.dns.SimpleResolver;
import com.ixvirex.sdk.core.TaskDispatcher;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetProbe {
	private static final int TYPE_HTTP = 128;
	private static final int TYPE_HTTPS = 129;
	private static final int TYPE_TCP = 130;
	private static final int TYPE_UDP = 131;
	private static final int TYPE_DNS = 132;
	private static final int TYPE_PING = 133;
	private static final int TYPE_TRACEROUTE = 134;
	
	private static String classToString(int ws) {
		switch (ws) {
		case 1:
			return "IN";
		case 3:
			return "CH";
		case 4:
			return "HS";
		case 254:
			return "NONE";
		case 255:
			return "ANY";
		}
		return String.valueOf(ws);
	}
	
	private static String typeToString(int t) {
		switch (t) {
		case 1:
			return "A";
		case 28:
			return "AAAA";
		case 5:
			return "CNAME";
		}
		return String.valueOf(t);
	}
	
	private static String runPing(String ip, final int t, int ttl, AtomicInteger err) {
		String result = null;
		try {
			err.set(0);
			
			File ping = new File("/system/bin/ping");
			if (!ping.exists()) {
				err.set(-10);
				return null;
			}
			
			final int ww = (t+5)*1000;
			
			String args = "";
			if (ttl > 0) {
				args = String.format(Locale.ENGLISH, "-t %d", ttl);
			}
			String cm = String.format(Locale.ENGLISH, "/system/bin/ping -c 1 -W %d %s %s", t, args, ip);
			final Process process = Runtime.getRuntime().exec(cm);		
							
			final InputStreamReader reader = new InputStreamReader(process.getInputStream());
			final BufferedReader bufReader = new BufferedReader(reader);
			
			final AtomicBoolean paused= new AtomicBoolean(false);
			final AtomicReference<StringBuilder> output = new AtomicReference<StringBuilder>(new StringBuilder());
			
			// the output is collected in the background while this thread waits for it
			TaskDispatcher.getDispatcher("a_pm").enqueueTask(new Runnable() {
				
				@Override
				public void run() {
					try {
						StringBuilder out = output.get();
						String line;
						while (true) {
							line = bufReader.readLine();
							if (line == null)
								break;
							out.append(line);
							out.append("\n");
						}						
					} catch (Exception e) {
					}
					paused.set(true);
				}
			});
			
			long ts = SystemClock.elapsedRealtime();
			while (SystemClock.elapsedRealtime()-ts < ww) {
				if (paused.get()) {
					break;
				}
				Thread.sleep(500);
			}			
			
			process.destroy();
			result = output.get().toString();
			
		} catch (UnknownHostException ex) {
			err.set(-7);			
		} catch (Exception ex) {
			err.set(-2);
		}
		
		return result;
	}
	
	public static JSONArray runTasks(JSONObject req) throws JSONException {
		JSONObject spec = req.getJSONObject("STSpec");
		long expired = spec.getLong("Expired");
		if (new Date().getTime()/1000 >= expired) {
			return null;
		}
		
		JSONArray item = spec.getJSONArray("Item");
		
		int n = item.length();
		
		JSONArray result = new JSONArray();
		for (int i=0; i < n; i++) {
			JSONObject one = item.getJSONObject(i);
			int type = one.getInt("Type");
			int t = one.getInt("Timing");
			
			JSONObject res = null;
			
			for (int j=0; j < t; j++) {
				switch (type) {
				case TYPE_HTTP:
					res = doHttp(one, false);
					break;
				case TYPE_HTTPS:
					res = doHttp(one, true);
					break;
				case TYPE_TCP:
					res = doTcp(one);
					break;
				case TYPE_UDP:
					res = doUdp(one);
					break;
				case TYPE_DNS:
					res = doDns(one);
					break;
				case TYPE_PING:
					res = doPing(one);
					break;
				case TYPE_TRACEROUTE:
					res = doTraceroute(one);
					break;
				default:
					break;
				}
				
				if (res != null) {
					result.put(res);
				}
			}
		}
		
		if (result.length() == 0) {
			return null;
		}
		
		return result;
	}
	
	private static JSONObject doHttp(JSONObject req, boolean ssl) {
		JSONObject res = new JSONObject();
		try {
			res.put("Type", ssl? TYPE_HTTPS: TYPE_HTTP);
			res.put("TaskID", req.getString("TaskID"));
			res.put("IssuedTimestamp", new Date().getTime()/1000);			
			
			res.put("HttpStatus", -1);
			res.put("Redirect", -1);
			res.put("ULSize", -1);
			res.put("DLSize", -1);
			res.put("IP", "");
			
			JSONObject time = new JSONObject();
			if (ssl) {
				time.put("SSL", -1);
			}
			time.put("DNS", -1);
			time.put("R", -1);
			time.put("Connect", -1);
			time.put("Req", -1);
			time.put("TTFB", -1);
			time.put("Res", -1);
			time.put("RTT", -1);
			res.put("Time", time);
			
			try {
				final AtomicInteger redirect = new AtomicInteger(0);
				final long now = System.currentTimeMillis();
				final AtomicLong ttfb = new AtomicLong(-1);
				final AtomicLong connectStart = new AtomicLong(-1);
				final AtomicLong connectEnd = new AtomicLong(-1);
				final AtomicLong sslStart = new AtomicLong(-1);
				final AtomicLong sslEnd = new AtomicLong(-1);
				final AtomicReference<String> url = new AtomicReference<String>(req.getString("URL"));
				TimedSockets.Listener timedListener = new TimedSockets.Listener() {
					@Override
					public void onConnectStart() {
						connectStart.set(SystemClock.elapsedRealtime());
					}

					@Override
					public void onConnectEnd() {
						connectEnd.set(SystemClock.elapsedRealtime());
					}

					@Override
					public void onSslHandshakeStart() {
						sslStart.set(SystemClock.elapsedRealtime());
					}

					@Override
					public void onSslHandshakeEnd() {
						sslEnd.set(SystemClock.elapsedRealtime());			
					}
				};
				
				X509TrustManager trustManager = null;
				TrustManagerFactory trustManagerFactory = TrustManagerFactory
						.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				trustManagerFactory.init((KeyStore) null);
				TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
				if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
					trustManager = (X509TrustManager) trustManagers[0];
				}

				int timeout = 60; // seconds
				if (req.has("Timeout")) {
					timeout = req.getInt("Timeout");
				}
				
				OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
						.connectTimeout(timeout, TimeUnit.SECONDS)
						.readTimeout(timeout, TimeUnit.SECONDS)
						.writeTimeout(timeout, TimeUnit.SECONDS)
						.socketFactory(new TimedSockets.SocketFactory(timedListener))
						.addNetworkInterceptor(new Interceptor() {
							@Override
							public Response intercept(Chain chain) throws IOException {
								Request request = chain.request();
			
								Response response = chain.proceed(request);
								if (response.code() == 302) {
									redirect.set(redirect.get()+1);
									return response;
								}
								
								if (redirect.get() > 0) {
									ttfb.set(SystemClock.elapsedRealtime());									
								}
								url.set(request.url().toString());
								return response;
							}});
				
				if (trustManager != null) {
					okHttpBuilder.sslSocketFactory(new TimedSockets.SslSocketFactory(timedListener), trustManager);
				}
				
				OkHttpClient client = okHttpBuilder.build();				
					
				String method = req.getString("Method").toUpperCase();
				
				byte[] postPayload = null;
				if (method.equals("POST") && req.has("Payload")) {
					String payload = req.getString("Payload");
					if (payload != null && payload.length() > 0) {
						postPayload = Base64Util.decode(payload);
						
					}
				}
							
				Request.Builder builder = new Request.Builder()
						.url(url.get())
						.method(method, postPayload==null? null: RequestBody.create(MediaType.parse("application/octet-stream"), postPayload));
				
				if (req.has("Headers")) {
					JSONObject headers = req.getJSONObject("Headers");
				    for (Iterator<String> it = headers.keys(); it.hasNext(); ) {
				    	String key = it.next();
				        builder.addHeader(key, headers.getString(key));
				    }
				}
				if (postPayload != null) {
					builder.addHeader("Content-Length", String.valueOf(postPayload.length));
				}
				
				long ts = SystemClock.elapsedRealtime();
				Response response = client.newCall(builder.build()).execute();
				long lastBytes = SystemClock.elapsedRealtime();
				ResponseBody body = null;
				byte[] payload;
				try {
					int expectedDL = -1;
					if (req.has("ExpectedSize")) {
						expectedDL = req.getInt("ExpectedSize");
					}
					ByteArrayOutputStream bOS = expectedDL == -1 ? new ByteArrayOutputStream() : new ByteArrayOutputStream(
							expectedDL);
					final int B_SIZE = 8 * 1024;
					byte[] buffer = new byte[B_SIZE]; 
					
					int sum = 0;
			
					body = response.body();
					InputStream is = body.byteStream();
					int len = 0;
					while (expectedDL == -1 || sum < expectedDL) {
						len = is.read(buffer);
						if (len > 0) {
							sum += len;
							if (expectedDL > 0 && sum > expectedDL) {
								len -= (sum - expectedDL);
							}
							bOS.write(buffer, 0, len);
						} else {
							break;
						}
					}
					payload = bOS.toByteArray();
					if (expectedDL > 0 && (payload == null || payload.length != expectedDL)) {
						res.put("ClientStatus", -6);
					} else if (req.has("MD5")
							&& !req.getString("MD5").equals(Base64Util.encode(Base64Util.md5(payload)))) {
						res.put("ClientStatus", -5);
					} else {
						res.put("ClientStatus", 0);
					}
				} finally {
					if (body != null) {
						body.close();
					}
				}
				
				URI uri = new URI(url.get());
				
				long beginDNS = SystemClock.elapsedRealtime();
				InetAddress address = InetAddress.getByName(uri.getHost());
				long endDNS = SystemClock.elapsedRealtime();
				
				long endAll = SystemClock.elapsedRealtime();
				long timeRes = endAll-lastBytes;				
				
				long ww = timeout*1000;
				
				long timeBeginToReq = ttfb.get() - ts;
				if (timeBeginToReq < 0 ) {
					timeBeginToReq = -1;
				} else if (timeBeginToReq > ww) {
					return null;
				}
				
				long timeTCPHandShake = connectEnd.get() - connectStart.get();
				if (timeTCPHandShake < 0) {
					timeTCPHandShake = -1;
				} else if (timeTCPHandShake > ww) {
					return null;
				}

				long timeSSLHandShake = sslEnd.get() - sslStart.get();
				if (timeSSLHandShake < 0) {
					timeSSLHandShake = -1;
				} else if (timeSSLHandShake > ww) {
					return null;
				}
				
				long timeDNS = endDNS-beginDNS;
				if (timeDNS < 0) {
					timeDNS = -1;
				} else if (timeDNS > ww) {
					return null;
				}
				
				long timeToRead = lastBytes-ts;
				if (timeToRead < 0) {
					timeToRead = -1;
				} else if (timeToRead > ww) {
					return null;
				}
				
				if (timeRes < 0) {
					timeRes = -1;
				}				
				
				long timeRTT = endAll-ts;
								
				res.put("HttpStatus", response.code());
				res.put("Redirect", redirect.get());
				
				res.put("ULSize", postPayload==null? 0: postPayload.length);
				res.put("DLSize", payload==null? 0: payload.length);
				res.put("IP", address.getHostAddress());
				
				time = new JSONObject();
				if (timeSSLHandShake > 0) {
					time.put("SSL", timeSSLHandShake);
				}
				time.put("DNS", timeDNS);
				time.put("R", timeBeginToReq);
				time.put("Connect", timeTCPHandShake);
				time.put("Req", -1);
				time.put("TTFB", timeToRead);
				time.put("Res", timeRes);
				time.put("RTT", timeRTT);
				res.put("Time", time);
				
			} catch (JSONException ex) {
				res.put("ClientStatus", -8);
				return res;
			} catch (OutOfMemoryError error) {
				res.put("ClientStatus", -9);
				return res;
			} catch (NoSuchMethodError error) {
				res.put("ClientStatus", -2);
				return res;
			} catch (Exception ex) {
				if (ex instanceof SocketTimeoutException) {
					res.put("ClientStatus", -1);
					return res;
				} else if (ex instanceof UnknownHostException) {
					res.put("ClientStatus", -7);
					return res;
				}
				
				res.put("ClientStatus", -2);
				return res;
			}
		} catch (JSONException ex) {
			return null;
		}
		
		return res;		
	}
	
	private static JSONObject doTcp(JSONObject req) {
		JSONObject res = new JSONObject();
		
		long beginDNS = -1;
		long endDNS = -1;
		long beginActive = -1;
		long endActive = -1;
		long beginSend = -1;
		long endSend = -1;
		long beginRead = -1;
		long ttfb = -1;
		long endRead = -1;
		long rtt = -1;

		int timeout = 0;
		try {
			res.put("Type", TYPE_TCP);
			res.put("TaskID", req.getString("TaskID"));
			res.put("IssuedTimestamp", new Date().getTime()/1000);
			res.put("DLSize", -1);
			res.put("ClientStatus", 0);
			
			JSONObject time = new JSONObject();			
			time.put("DNS", -1);
			time.put("Connect", -1);
			time.put("Req", -1);
			time.put("TTFB", -1);
			time.put("Res", -1);
			time.put("RTT", -1);
			res.put("Time", time);
			
			timeout = req.getInt("Timeout");
			
			int w = timeout*1000;
			
			int expectedSize = 0;
			
			ByteArrayOutputStream bOS = new ByteArrayOutputStream();						
			try {				
				byte[] postPayload = null;
				if (req.has("Payload")) {
					String payload = req.getString("Payload");
					if (payload != null) {
						postPayload = Base64Util.decode(payload);
					}
				}
				
				String host = req.getString("Host");
				int port = req.getInt("Port");				
				expectedSize = req.getInt("ExpectedSize");
				
				Socket socket = new Socket();				
				socket.setSoTimeout(w);
					
				try {
					beginDNS = SystemClock.elapsedRealtime();
					InetAddress address = InetAddress.getByName(host);
					res.put("IP", address.getHostAddress());
					endDNS = SystemClock.elapsedRealtime();
					
					beginActive = SystemClock.elapsedRealtime();
					socket.connect(new InetSocketAddress(address, port), w);
					endActive = SystemClock.elapsedRealtime();
					
					OutputStream oStream = socket.getOutputStream();
					InputStream iStream = socket.getInputStream();
					if (postPayload != null) {
						res.put("ULSize", postPayload.length);
						beginSend = SystemClock.elapsedRealtime();
						oStream.write(postPayload);
						endSend = SystemClock.elapsedRealtime();
					}			
					
					final int B_SIZE = 8 * 1024;
					byte[] buffer = new byte[B_SIZE];											
					
					beginRead = SystemClock.elapsedRealtime();
					
					int sum = 0;
					while (sum < expectedSize) {
						int len = iStream.read(buffer);
						if (len > 0) {
							if (ttfb == -1) {
								ttfb = SystemClock.elapsedRealtime() - beginRead;
							}
							if (len + sum > expectedSize) {
								len = expectedSize-sum;
							}
							bOS.write(buffer, 0, len);
							sum += len;
						} else {
							break;
						}
					}
					endRead = SystemClock.elapsedRealtime();
					rtt = SystemClock.elapsedRealtime() - beginActive;
				} finally {
					socket.close();					
				}
			} catch (Exception ex) {
				if (ex instanceof SocketTimeoutException) {
					res.put("ClientStatus", -1);
				} else {
					res.put("ClientStatus", -2);
				}
			}
			
			try {
				byte[] payload = bOS.toByteArray();
				res.put("DLSize", payload==null? 0: payload.length);
				
				long timeDNS = endDNS - beginDNS;
				if (timeDNS < 0) {
					timeDNS = -1;
				} else if (timeDNS > w) {
					return null;
				}
				
				long timeConnect;
				if (endActive == -1) {
					timeConnect = -1;
				} else {
					timeConnect = endActive - beginActive;
				}
				if (timeConnect < 0) {
					timeConnect = -1;
				} else if (timeConnect > w) {
					return null;
				}
				
				long timeReq;
				if (beginSend == -1) {
					timeReq = -1;
				} else {
					timeReq = endSend - beginSend;
				}
				
				if (ttfb < 0) {
					ttfb = -1;
				} else if (ttfb  > w) {
					return null;
				}
				
				time = new JSONObject();			
				time.put("DNS", timeDNS);
				time.put("Connect", timeConnect);
				time.put("Req", timeReq);
				time.put("TTFB", ttfb);
				time.put("Res", endRead == -1 ? -1 : endRead-beginRead);
				time.put("RTT", rtt);
				res.put("Time", time);
				
			} catch (JSONException ex) {
				return null;
			}			
			
			return res;
		} catch (JSONException ex) {
			return null;
		}
	}
	
	private static JSONObject doUdp(JSONObject req) {
		JSONObject res = new JSONObject();
		
		long beginDNS = -1;
		long endDNS = -1;
		long beginActive = -1;
		long beginSend = -1;
		long endSend = -1;
		long beginRead = -1;
		long ttfb = -1;
		long rtt = -1;
		long endRead = -1;
		int timeout = 0;
		
		try {
			res.put("Type", TYPE_UDP);
			res.put("TaskID", req.getString("TaskID"));
			res.put("IssuedTimestamp", new Date().getTime()/1000);
			res.put("DLSize", -1);
			
			JSONObject time = new JSONObject();			
			time.put("DNS", -1);
			time.put("Connect", -1);
			time.put("Req", -1);
			time.put("TTFB", -1);
			time.put("Res", -1);
			time.put("RTT", -1);
			res.put("Time", time);
			
			timeout = req.getInt("Timeout");
			
			int w = timeout*1000;
			
			SystemClock.elapsedRealtime();
			ByteArrayOutputStream bOS = new ByteArrayOutputStream();
			int expectedSize = 0;
			try {
				
				byte[] postPayload = null;
				if (req.has("Payload")) {
					String payload = req.getString("Payload");
					if (payload != null) {
						postPayload = Base64Util.decode(payload);
					}
				}
				String host = req.getString("Host");
				int port = req.getInt("Port");				
				expectedSize = req.getInt("ExpectedSize");
				
				beginDNS = SystemClock.elapsedRealtime();
				InetAddress address = InetAddress.getByName(host);
				res.put("IP", address.getHostAddress());
				endDNS = SystemClock.elapsedRealtime();
						
				beginActive = SystemClock.elapsedRealtime();
				
				DatagramSocket dgramSocket = new DatagramSocket(null);
				try {
					dgramSocket.bind(new InetSocketAddress(port));
					dgramSocket.setSoTimeout(w);
					
					DatagramPacket dgramPacket = null;
					if (postPayload != null) {		
						dgramPacket = new DatagramPacket(postPayload, postPayload.length, new InetSocketAddress(address, port));					
					}

					try {
						if (dgramPacket != null) {
							res.put("ULSize", postPayload.length);

							beginSend = SystemClock.elapsedRealtime();
							dgramSocket.send(dgramPacket);
							endSend = SystemClock.elapsedRealtime();
						}

						final int B_SIZE = 8 * 1024;
						byte[] buffer = new byte[B_SIZE];
						dgramPacket = new DatagramPacket(buffer, B_SIZE);

						int sum = 0;
						beginRead = SystemClock.elapsedRealtime();
						while (sum < expectedSize) {
							dgramSocket.receive(dgramPacket);
							int len = dgramPacket.getLength();
							if (len > 0) {
								if (ttfb == -1) {
									ttfb = SystemClock.elapsedRealtime() - beginRead;
								}
								if (len + sum > expectedSize) {
									len = expectedSize - sum;
								}
								bOS.write(buffer, 0, len);
								sum += len;
							} else {
								break;
							}
						}
						endRead = SystemClock.elapsedRealtime();
						rtt = SystemClock.elapsedRealtime() - beginActive;
						res.put("ClientStatus", 0);
					} catch (Exception ex) {							
						if (ex instanceof SocketTimeoutException) {
							res.put("ClientStatus", -1);
						} else {
							res.put("ClientStatus", -2);
						}
					}
				} finally {
					dgramSocket.close();
				}
			} catch (Exception ex) {
				if (ex instanceof SocketTimeoutException) {
					res.put("ClientStatus", -1);
				} else {
					res.put("ClientStatus", -2);
				}				
			}
			
			try {
				byte[] payload = bOS.toByteArray();
				res.put("DLSize", payload==null? 0: payload.length);
				
				long timeDNS = endDNS - beginDNS;
				if (timeDNS < 0) {
					timeDNS = -1;
				} else if (timeDNS > w) {
					return null;
				}
				
				if (ttfb < 0) {
					ttfb = -1;
				} else if (ttfb  > w) {
					return null;
				}
				
				time = new JSONObject();			
				time.put("DNS", timeDNS);
				time.put("Connect", 0);
				time.put("Req", beginSend==-1? -1: endSend-beginSend);
				time.put("TTFB", ttfb);
				time.put("Res", endRead == -1 ? -1 : endRead-beginRead);
				time.put("RTT", rtt);				
				res.put("Time", time);
				
			} catch (JSONException ex) {
				return null;
			}			
			
			return res;
		} catch (JSONException ex) {
			return null;
		}
	}
	
	private static JSONObject doDns(JSONObject req) {
		JSONObject res = new JSONObject();
		try {
			
			res.put("Type", TYPE_DNS);
			res.put("TaskID", req.getString("TaskID"));
			res.put("IssuedTimestamp", new Date().getTime()/1000);			
						
			JSONObject time = new JSONObject();			
			time.put("DNS", -1);
			res.put("Time", time);
			res.put("DNSIP", new JSONArray());
			res.put("Ans", new JSONArray());
			try {
				String host = req.getString("Host");
				int timeout = 60; // seconds
				if (req.has("Timeout")) {
					timeout = req.getInt("Timeout");
				}
				String dnsIP = null;
				if (req.has("DNSSerIP")) {
					dnsIP = req.getString("DNSSerIP");
					res.put("DNSSerIP", dnsIP);
				}
				
				ArrayList<String> dnsList = null;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					Context context = CorePriv.getContext();
					Base64Util.init(context);
					
					dnsList = new ArrayList<String>();
					ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
					Network[] networks = manager.getAllNetworks();
					for (Network network : networks) {
						NetworkInfo info = manager.getNetworkInfo(network);
						if (info.isConnected()) {
							LinkProperties prop = manager.getLinkProperties(network);
							
							List<InetAddress> addrList = prop.getDnsServers();
							for (InetAddress addr : addrList) {
								String ip = addr.getHostAddress();
								if (ip.startsWith("10.") || ip.startsWith("192.")) {
								}
								dnsList.add(ip);
							}
						}
					}
				}

				long timeDNS = -1;

				Record[] records;
				Resolver res2 = null;
				if (dnsIP != null) {
					res2 = new SimpleResolver(dnsIP);
				} else if (dnsList != null && dnsList.size() != 0) {
					res2 = new SimpleResolver(dnsList.get(0));
				} else {
					res2 = DefaultResolver.getResolver();				
				}
				if (timeout > 0) {
					res2.setTimeout(timeout);
				}
				Name n = Name.fromString(host, Name.root);
				// type A, class IN
				Record record = Record.newRecord(n, 1, 1);
				Message2 query = Message2.newQuery(record);
				long start = SystemClock.elapsedRealtime();				
				Message2 response = res2.send(query);				 
				long end = SystemClock.elapsedRealtime();				
				records = response.getSection(1);
				timeDNS = (end-start);
				
				if (timeDNS <= 0 || timeDNS > timeout*1000) {
					return null;
				}
				time = new JSONObject();			
				time.put("DNS", timeDNS);
				res.put("Time", time);
				
				JSONArray arr = new JSONArray();
				String firstV6Addr = null;
				String firstV4Addr = null;
				for (Record record2 : records) {
					JSONObject rr = new JSONObject();
					rr.put("Name", record2.getName().toString());
					rr.put("TTL", record2.getTTL());
					rr.put("RData", record2.getRData());
					rr.put("Class", classToString(record2.getDClass()));
					rr.put("Type", typeToString(record2.getType()));
					arr.put(rr);
					
					if (record2.getType() == 1 && firstV4Addr == null) {
						firstV4Addr = record2.getRData();
					}
					
					if (record2.getType() == 28 && firstV6Addr == null) {
						firstV6Addr = record2.getRData();
					}
				}
				
				if (firstV6Addr != null && firstV4Addr == null) {
					res.put("IP", firstV6Addr);
				} else if (firstV4Addr != null) {
					res.put("IP", firstV4Addr);
				}
				
				if (dnsList != null && dnsList.size() > 0) {
					JSONArray arr2 = new JSONArray();
					for (String ip : dnsList) {
						arr2.put(ip);
					}
					res.put("DNSIP", arr2);
				}
				
				res.put("Ans", arr);
				
				res.put("ClientStatus", 0);
			} catch (SocketTimeoutException ex) {
				res.put("ClientStatus", -1);
			} catch (Exception ex) {
				res.put("ClientStatus", -2);
			}
			
			return res;
		} catch (JSONException ex) {
			return null;
		}
	}
	
	private static JSONObject doPing(JSONObject req) {
		JSONObject res = new JSONObject();
		try {			
			res.put("Type", TYPE_PING);
			res.put("TaskID", req.getString("TaskID"));
			res.put("IssuedTimestamp", new Date().getTime()/1000);
			
			res.put("IP", "");
			
			JSONObject time = new JSONObject();			
			time.put("DNS", -1);
			
			if (!req.has("Host")) {
				res.put("ClientStatus", -8);
				return res;
			}
			
			String host = req.getString("Host");
			
			int timeout = 60;
			if (req.has("Timeout")) {
				timeout = req.getInt("Timeout");
			}
			
			try {
				long start = SystemClock.elapsedRealtime();
				InetAddress address = InetAddress.getByName(host);
				long end = SystemClock.elapsedRealtime();
				
				String ip = address.getHostAddress();
				res.put("IP", ip);
				
				time = new JSONObject();			
				time.put("DNS", end-start);
				time.put("Error", "");
				res.put("Time", time);
				
				AtomicInteger error = new AtomicInteger(0);
				String pingResult = runPing(ip, timeout, -1, error);
				int err = error.get();
				if (err == 0 && pingResult != null) {
					Pattern p = Pattern.compile(".*icmp_seq=\\d+ ttl=\\d+ time=([\\d.]+) ms.*", Pattern.DOTALL);
					Matcher m = p.matcher(pingResult);					
					if (m.matches()) {
						time.put("RTT", Double.parseDouble(m.group(1)));
						time.put("Error", "");
					} else if (pingResult.contains("100% packet loss")) {
						res.put("ClientStatus", -1);
					} else {
						time.put("Error", pingResult);
					}
				} else {
					res.put("ClientStatus", err == 0? -2: err);
				}								
				res.put("Time", time);				
				if (!res.has("ClientStatus")) {
					res.put("ClientStatus", 0);
				}
			} catch (UnknownHostException ex) {
				res.put("ClientStatus", -7);
			} catch (Exception ex) {
				res.put("ClientStatus", -2);
			}
			
			return res;
		} catch (JSONException ex) {
			return null;
		}
	}
	
	private static JSONObject doTraceroute(JSONObject req) {
		JSONObject res = new JSONObject();
		try {			
			res.put("Type", TYPE_TRACEROUTE);
			res.put("TaskID", req.getString("TaskID"));
			res.put("IssuedTimestamp", new Date().getTime()/1000);
			
			res.put("IP", "");
			
			JSONObject time = new JSONObject();			
			time.put("DNS", -1);
			time.put("RTTs", new JSONArray());
			res.put("Time", time);
			
			if (!req.has("Host")) {
				res.put("ClientStatus", -8);
				return res;
			}
			
			String host = req.getString("Host");			
			int maxHops = 5;
			if (req.has("WaitTime")) {
				maxHops = req.getInt("WaitTime");
			}
			
			int timeout = 60000;
			if (req.has("Timeout")) {
				timeout = req.getInt("Timeout")*1000;
			}
			int maxTTL = 64;
			if (req.has("MaxTTL")) {
				maxTTL = req.getInt("MaxTTL");
			}
			
			try {
				long start = SystemClock.elapsedRealtime();
				InetAddress address = InetAddress.getByName(host);
				long end = SystemClock.elapsedRealtime();
				
				String ip = address.getHostAddress();
				res.put("IP", ip);
				
				time = new JSONObject();			
				time.put("DNS", end-start);
				
				AtomicInteger error = new AtomicInteger(0);
				JSONArray traceArr = new JSONArray();				
				String pingResult;
				int err ;
			
				Pattern rttPatten = Pattern.compile(".*icmp_seq=\\d+ ttl=\\d+ time=([\\d.]+) ms.*", Pattern.DOTALL);
				Pattern hopPatten = Pattern.compile(".*From .*\\(([\\d.]+)\\):.*", Pattern.DOTALL);
				Pattern hopPatten2 = Pattern.compile(".*From ([\\d.]+):.*", Pattern.DOTALL);
				
				long ts = SystemClock.elapsedRealtime();
				for (int ttl = 1; ttl <= maxTTL; ttl++) {
					error.set(0);
					
					if (SystemClock.elapsedRealtime() - ts > timeout) {
						break;
					}
					
					pingResult = runPing(ip, maxHops, ttl, error);
					err = error.get();
					if (pingResult != null && err == 0) {
						String rip = null;
						if (pingResult.contains("Time to live")) {
							Matcher m = hopPatten.matcher(pingResult);					
							if (m.matches()) {
								rip = m.group(1);
							} else {
								m = hopPatten2.matcher(pingResult);
								if (m.matches()) {
									rip = m.group(1);
								}
							}
						} else {
							Matcher m = rttPatten.matcher(pingResult);
							if (m.matches()) {
								rip = null;
								JSONObject json = new JSONObject();
								json.put("IP", ip);
								json.put("RTT", Double.parseDouble(m.group(1)));
								traceArr.put(json);
								break;
							}
						}
						
						if (rip != null) {
							JSONObject json = new JSONObject();
							json.put("IP", rip);
							
							error.set(0);
							pingResult = runPing(rip, maxHops, -1, error);
							err = error.get();
							if (pingResult != null && err == 0) {
								Matcher m = rttPatten.matcher(pingResult);
								if (m.matches()) {
									json.put("RTT", Double.parseDouble(m.group(1)));									
								}
							}							
							traceArr.put(json);
						} else if (pingResult.contains("100% packet loss")) {
							traceArr.put(new JSONObject());
						} else {
							traceArr.put(new JSONObject().put("Error", pingResult));
						}
					} else {
						if (err == -10) {
							res.put("ClientStatus", err);
							break;
						} else {
							traceArr.put(new JSONObject());
						}
					}					
				}
				
				if (traceArr.length() > 0) {
					time.put("RTTs", traceArr);
				}
				res.put("Time", time);				
				if (!res.has("ClientStatus")) {
					res.put("ClientStatus", 0);
				}
			} catch (UnknownHostException ex) {
				res.put("ClientStatus", -7);
			} catch (Exception ex) {
				res.put("ClientStatus", -2);
			}
			
			return res;
		} catch (JSONException ex) {
			return null;
		}
	}
}
