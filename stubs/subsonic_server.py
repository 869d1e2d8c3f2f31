# The app's test Subsonic server: Debian's supysonic on a fresh library, behind this small front, which adds what supysonic lacks (token login, getSimilarSongs(2), savePlayQueue/getPlayQueue, createPodcastChannel/getPodcasts, the stream of the episodes it downloads) and hands every other request on to it.
"""
    subsonic_server.py USER PASSWORD
makes a library of a few tiny tagged songs (each album with a small cover.png) in a new temporary folder, gives supysonic its config,
the user (an admin, who may add internet radio stations) and the scanned folder, starts supysonic and this front on free ports of 127.0.0.1,
prints "READY <address> <folder>", and serves until its standard input closes or it is ended;
then it stops supysonic and deletes the folder.

    subsonic_server.py --add FOLDER ARTIST ALBUM COUNT SECONDS
adds COUNT songs titled "ALBUM 0001", "ALBUM 0002", ... (each SECONDS long) to that library and rescans it, while the
server runs; subsonic_server.py --remove FOLDER ARTIST takes that artist's songs out again. The front's own answers are JSON (the app asks f=json); the play queues and podcast
channels it keeps live as long as it runs.
"""
import hashlib
import json
import os
import shutil
import signal
import socket
import subprocess
import sys
import tempfile
import threading
import time
import urllib.error
import urllib.parse
import urllib.request
from datetime import datetime, timezone
from email.utils import parsedate_to_datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from xml.etree import ElementTree

import mediafile
from PIL import Image

# (artist, album, year, genre, titles): songs of one second, each at its own pitch.
LIBRARY = [
    ("Ada Lark", "First Light", 2001, "Jazz", ["Morning", "Noon", "Evening"]),
    ("Ada Lark", "Second Wind", 2004, "Jazz", ["Breeze", "Gale"]),
    ("Bo Reed", "Low Tide", 2010, "Jazz", ["Shore", "Harbour"]),
    ("Cy Moss", "Stone Path", 1999, "Rock", ["Granite"]),
]
# ReplayGain tags (track gain in dB, track peak) of some songs.
REPLAY_GAIN = {"Harbour": (-6.0, 0.5)}


def add_song(folder, artist, album, year, genre, number, title, pitch):
    path = os.path.join(folder, "music", artist, album, "%04d %s.flac" % (number, title))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    subprocess.run(["sox", "-n", "-r", "8000", "-c", "1", path, "synth", "1", "sine", str(pitch)], check=True)
    tags = mediafile.MediaFile(path)
    tags.update({"title": title, "artist": artist, "albumartist": artist, "album": album,
                 "year": year, "genre": genre, "track": number})
    if title in REPLAY_GAIN:
        tags.update({"rg_track_gain": REPLAY_GAIN[title][0], "rg_track_peak": REPLAY_GAIN[title][1]})
    tags.save()


def add_cover(folder, artist, album, colour):
    """The album's cover: a small PNG of one colour in its folder, which supysonic's getCoverArt serves."""
    Image.new("RGB", (16, 16), colour).save(os.path.join(folder, "music", artist, album, "cover.png"))


def supysonic_cli(folder, *args):
    # supysonic reads supysonic.conf from the working folder.
    subprocess.run(["supysonic-cli", *args], cwd=folder, check=True, stdout=sys.stderr)


def free_port():
    with socket.socket() as s:
        s.bind(("127.0.0.1", 0))
        return s.getsockname()[1]


class Front(BaseHTTPRequestHandler):
    backend = None  # supysonic's address
    user = password = version = None
    state = {"queues": {}, "channels": [], "episodes": {}}
    lock = threading.Lock()

    def do_GET(self):
        url = urllib.parse.urlsplit(self.path)
        params = urllib.parse.parse_qs(url.query, keep_blank_values=True)
        method = url.path.rsplit("/", 1)[-1]
        params = self.login(params)
        own = {"getSimilarSongs": self.similar, "getSimilarSongs2": self.similar, "savePlayQueue": self.save_queue,
               "getPlayQueue": self.play_queue, "createPodcastChannel": self.create_channel, "getPodcasts": self.podcasts}
        if params is None:
            return self.answer({"error": {"code": 40, "message": "Wrong username or password."}})
        episode = self.state["episodes"].get(one(params, "id")) if method == "stream" else None
        if not url.path.startswith("/rest/") or method not in own and episode is None:
            status, content_type, content = self.forward(url.path, params)
            if method == "getCoverArt" and not (content_type or "").startswith("image/"):
                # supysonic answers a missing cover with an error document and status 200; an image
                # loader would take that for the image, so it goes out as "not found".
                status = 404
            return self.send(status, content_type, content)
        ping = self.api("ping", params)
        if ping["status"] != "ok":
            return self.answer(ping)
        if episode is not None:
            return self.send(200, *episode)
        with self.lock:
            return self.answer(own[method](method, params))

    def login(self, params):
        """A token and salt are checked here and handed on as the password: supysonic takes only p."""
        token, salt = one(params, "t"), one(params, "s")
        if token is None or salt is None or "p" in params:
            return params
        if one(params, "u") != self.user or hashlib.md5((self.password + salt).encode()).hexdigest() != token.lower():
            return None
        params = {k: v for k, v in params.items() if k not in ("t", "s")}
        params["p"] = [self.password]
        return params

    def forward(self, path, params):
        query = urllib.parse.urlencode(params, doseq=True)
        try:
            with urllib.request.urlopen(self.backend + path + "?" + query, timeout=60) as response:
                return response.status, response.headers.get("Content-Type"), response.read()
        except urllib.error.HTTPError as e:
            return e.code, e.headers.get("Content-Type"), e.read()

    def api(self, method, params, **values):
        """supysonic's answer to one call, made with the caller's login."""
        query = {k: v for k, v in params.items() if k in ("u", "p", "v", "c")}
        query["f"] = ["json"]
        query.update({k: [str(v)] for k, v in values.items()})
        return json.loads(self.forward("/rest/" + method, query)[2])["subsonic-response"]

    def songs(self, params):
        return self.api("search3", params, query="", songCount=1000000, artistCount=0, albumCount=0)["searchResult3"].get("song", [])

    def similar(self, method, params):
        """The other songs of the seed's artists first, then those sharing its genres. The seed is a
        song, album, artist or album folder id."""
        seed_id = one(params, "id")
        songs = self.songs(params)
        seed = [s for s in songs if seed_id in (s["id"], s.get("albumId"), s.get("artistId"), s.get("parent"))]
        if not seed:
            return not_found("Song, album or artist " + seed_id)
        artists = {s.get("artistId") for s in seed}
        genres = {s.get("genre") for s in seed} - {None}
        rest = [s for s in songs if s not in seed]
        ranked = [s for s in rest if s.get("artistId") in artists]
        ranked += [s for s in rest if s.get("artistId") not in artists and s.get("genre") in genres]
        key = "similarSongs2" if method == "getSimilarSongs2" else "similarSongs"
        return {key: {"song": ranked[:int(one(params, "count") or 50)]}}

    def save_queue(self, method, params):
        """Keeps the user's queue: its songs, the current one and the position in it (ms)."""
        ids = params.get("id", [])
        known = {s["id"] for s in self.songs(params)}
        unknown = [i for i in ids if i not in known]
        if unknown:
            return not_found("Song " + unknown[0])
        current, user = one(params, "current"), one(params, "u")
        self.state["queues"][user] = {"ids": ids, "current": current, "position": int(one(params, "position") or 0),
                                      "changed": now(), "changedBy": one(params, "c")}
        return {}

    def play_queue(self, method, params):
        user = one(params, "u")
        queue = self.state["queues"].get(user)
        if queue is None:
            return {}
        songs = {s["id"]: s for s in self.songs(params)}
        entries = [songs[i] for i in queue["ids"] if i in songs]
        return {"playQueue": {"current": queue["current"], "position": queue["position"], "username": user,
                              "changed": queue["changed"], "changedBy": queue["changedBy"], "entry": entries}}

    def create_channel(self, method, params):
        """Keeps the channel and reads its feed once: title, description and episodes, or the error. Each
        episode's enclosure is downloaded, and stream serves it under the episode's streamId."""
        url = one(params, "url")
        channel = {"id": str(len(self.state["channels"]) + 1), "url": url, "status": "completed", "episode": []}
        try:
            with urllib.request.urlopen(url, timeout=10) as response:
                feed = ElementTree.fromstring(response.read()).find("channel")
            channel.update(title=feed.findtext("title"), description=feed.findtext("description"))
            for number, item in enumerate(feed.findall("item"), 1):
                episode = {"id": channel["id"] + "-" + str(number), "channelId": channel["id"], "title": item.findtext("title"),
                           "description": item.findtext("description"), "publishDate": iso(item.findtext("pubDate")), "status": "new"}
                if item.find("enclosure") is not None:
                    with urllib.request.urlopen(item.find("enclosure").get("url"), timeout=60) as response:
                        self.state["episodes"]["episode-" + episode["id"]] = response.headers.get("Content-Type"), response.read()
                    episode.update(streamId="episode-" + episode["id"], status="completed")
                channel["episode"].append(episode)
        except (OSError, ValueError, AttributeError, ElementTree.ParseError) as e:
            channel.update(status="error", errorMessage=str(e))
        self.state["channels"].append(channel)
        return {}

    def podcasts(self, method, params):
        wanted = one(params, "id")
        channels = [c for c in self.state["channels"] if wanted in (None, c["id"])]
        if one(params, "includeEpisodes") == "false":
            channels = [{k: v for k, v in c.items() if k != "episode"} for c in channels]
        return {"podcasts": {"channel": channels}}

    def answer(self, content):
        content = dict(content)
        content.setdefault("status", "failed" if "error" in content else "ok")
        content.setdefault("version", self.version)
        self.send(200, "application/json", json.dumps({"subsonic-response": content}).encode())

    def send(self, status, content_type, content):
        self.send_response(status)
        self.send_header("Content-Type", content_type or "application/octet-stream")
        self.send_header("Content-Length", str(len(content)))
        self.end_headers()
        self.wfile.write(content)

    def log_message(self, format, *args):
        sys.stderr.write("front: " + format % args + "\n")


def one(params, key):
    values = params.get(key)
    return values[0] if values else None


def not_found(what):
    return {"error": {"code": 70, "message": what + " not found"}}


def now():
    return datetime.now(timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.%f")[:-3] + "Z"


def iso(date):
    """An RSS date in Subsonic's form."""
    return parsedate_to_datetime(date).astimezone(timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.000Z")


def serve(user, password):
    folder = tempfile.mkdtemp(prefix="subsonic-")
    backend = None

    def stop(*args):
        raise SystemExit(0)

    signal.signal(signal.SIGTERM, stop)
    try:
        with open(os.path.join(folder, "supysonic.conf"), "w") as conf:
            conf.write("[base]\ndatabase_uri = sqlite:///%s/supysonic.db\n[webapp]\ncache_dir = %s/cache\n"
                       "[daemon]\nsocket = %s/daemon.sock\n" % (folder, folder, folder))
        number = 0
        for artist, album, year, genre, titles in LIBRARY:
            for track, title in enumerate(titles, 1):
                number += 1
                add_song(folder, artist, album, year, genre, track, title, 200 + 50 * number)
            add_cover(folder, artist, album, (40 * number % 256, 90, 160))
        supysonic_cli(folder, "user", "add", user, "-p", password)
        supysonic_cli(folder, "user", "setroles", user, "-A")
        supysonic_cli(folder, "folder", "add", "library", os.path.join(folder, "music"))
        supysonic_cli(folder, "folder", "scan", "library")

        port = free_port()
        backend = subprocess.Popen(["supysonic-server", "-S", "waitress", "-h", "127.0.0.1", "-p", str(port)],
                                   cwd=folder, stdout=sys.stderr, stderr=sys.stderr)
        Front.backend, Front.user, Front.password = "http://127.0.0.1:%d" % port, user, password
        deadline = time.time() + 60
        while True:
            try:
                ping = urllib.request.urlopen(Front.backend + "/rest/ping.view?f=json", timeout=5).read()
                Front.version = json.loads(ping)["subsonic-response"]["version"]
                break
            except OSError:
                if time.time() > deadline or backend.poll() is not None:
                    raise
                time.sleep(0.2)

        front = ThreadingHTTPServer(("127.0.0.1", 0), Front)
        threading.Thread(target=front.serve_forever, daemon=True).start()
        print("READY http://127.0.0.1:%d %s" % (front.server_address[1], folder), flush=True)
        sys.stdin.read()
    finally:
        if backend is not None:
            backend.terminate()
            backend.wait()
        shutil.rmtree(folder, ignore_errors=True)


def add(folder, artist, album, count, seconds):
    first = os.path.join(folder, "music", artist, album, "first.flac")
    os.makedirs(os.path.dirname(first), exist_ok=True)
    subprocess.run(["sox", "-n", "-r", "8000", "-c", "1", first, "synth", str(seconds), "sine", "440"], check=True)
    for number in range(1, count + 1):
        path = os.path.join(os.path.dirname(first), "%04d.flac" % number)
        shutil.copy(first, path)
        tags = mediafile.MediaFile(path)
        tags.update({"title": "%s %04d" % (album, number), "artist": artist, "albumartist": artist,
                     "album": album, "track": number})
        tags.save()
    os.remove(first)
    supysonic_cli(folder, "folder", "scan", "library")


def remove(folder, artist):
    shutil.rmtree(os.path.join(folder, "music", artist))
    supysonic_cli(folder, "folder", "scan", "library")


if __name__ == "__main__":
    if sys.argv[1] == "--add":
        add(sys.argv[2], sys.argv[3], sys.argv[4], int(sys.argv[5]), int(sys.argv[6]))
    elif sys.argv[1] == "--remove":
        remove(sys.argv[2], sys.argv[3])
    else:
        serve(sys.argv[1], sys.argv[2])
