-- Bookings of scheme SchemeId (company compId) waiting for an approval (PostApproval): TypeId "P" = waiting for the post
-- approval, "D" = post-approved and waiting for the director's. UnitNumber is the flat number (the app puts the wing before it).
SELECT b.BookingId, b.BookingNo, FORMATDATETIME(b.BookingDate, 'dd/MM/yyyy') AS BookingDate, b.QuotNo, b.CompId,
  c.CustName, b.BookingAmt, b.BookingDoneBy AS UserName, f.FlatNo AS UnitNumber, w.WingNo, CAST(f.Floor AS VARCHAR) AS Floor,
  f.NoofRooms, c.Cellular AS HomeMobile, b.ParkingType, b.BookingDoneBy, c.AgreeCost, b.Broker,
  CAST(b.BrokerAmount AS VARCHAR) AS BrokerAmount, b.Referal, CAST(b.ReferalAmount AS VARCHAR) AS ReferalAmount
FROM Booking b JOIN Customer c ON c.CustId = b.CustId JOIN Flat f ON f.FlatId = b.FlatId JOIN Wing w ON w.WingId = f.WingId
WHERE CAST(b.SchemeId AS VARCHAR) = :SchemeId AND CAST(b.CompId AS VARCHAR) = :compId
  AND ((:TypeId = 'P' AND NOT b.PostApproved) OR (:TypeId = 'D' AND b.PostApproved AND NOT b.DirectorApproved))
ORDER BY b.BookingDate, b.BookingId;
